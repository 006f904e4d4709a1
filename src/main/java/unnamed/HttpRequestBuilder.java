package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds an HttpRequest (OkHttp's Request.Builder as the callers name it): GET by default.
 */
public final class HttpRequestBuilder {
    public final int kind;
    public RequestUrl url;
    public String method = "GET";
    /** The request body, null for none. */
    public ObjectsEquality body;
    /** Header names and values, alternating, in the order set. */
    public final List<String> headers = new ArrayList<>();

    public HttpRequestBuilder(int kind) {
        this.kind = kind;
    }

    /** Fails on anything but an absolute http or https URL. */
    public final void url(String url) {
        RequestUrl parsed = RequestUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '" + url + "'");
        }
        this.url = parsed;
    }

    /**
     * Sets the method and its body; as in OkHttp, POST, PUT and PATCH need a body and GET and
     * HEAD may not have one.
     */
    public final void method(String method, ObjectsEquality body) {
        if (method.isEmpty()) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        boolean needsBody = method.equals("POST") || method.equals("PUT") || method.equals("PATCH")
                || method.equals("PROPPATCH") || method.equals("REPORT");
        if (body == null && needsBody) {
            throw new IllegalArgumentException("method " + method + " must have a request body.");
        }
        if (body != null && (method.equals("GET") || method.equals("HEAD"))) {
            throw new IllegalArgumentException("method " + method + " must not have a request body.");
        }
        this.method = method;
        this.body = body;
    }

    /** Sets the header, replacing any earlier values of the same name. */
    public final void header(String name, String value) {
        checkHeader(name, value);
        for (int i = this.headers.size() - 2; i >= 0; i -= 2) {
            if (this.headers.get(i).equalsIgnoreCase(name)) {
                this.headers.remove(i + 1);
                this.headers.remove(i);
            }
        }
        this.headers.add(name);
        this.headers.add(value);
    }

    public final HttpRequest build() {
        if (this.url == null) {
            throw new IllegalStateException("url == null");
        }
        return new HttpRequest(this);
    }

    /** Names must be non-empty visible ASCII; values may not hold line breaks or controls. */
    static void checkHeader(String name, String value) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 127) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Unexpected char 0x%02x at %d in header name: %s", (int) c, i, name));
            }
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < ' ' || c == 127)) {
                throw new IllegalArgumentException(String.format(Locale.ROOT, "Unexpected char 0x%02x at %d in %s value", (int) c, i, name));
            }
        }
    }
}
