package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request (OkHttp's Request as the callers name it). Its url holds a RequestUrl.
 */
public final class HttpRequest {
    public final Object url;
    public final String method;
    /** The request body, null for none. */
    public final ObjectsEquality body;
    /** Header names and values, alternating. */
    public final List<String> headers;

    public HttpRequest(HttpRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.body = builder.body;
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
    }

    /** A request made whole (OkHttp's Request constructor); the tags are not kept, as nothing reads them. */
    public HttpRequest(Object url, String method, HeaderList headers, ObjectsEquality body, Map tags) {
        this.url = url;
        this.method = method;
        this.body = body;
        this.headers = headers.namesAndValues;
    }

    /** The first value of the header, or null. */
    public final String header(String name) {
        for (int i = 0; i + 1 < this.headers.size(); i += 2) {
            if (this.headers.get(i).equalsIgnoreCase(name)) {
                return this.headers.get(i + 1);
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return "Request{method=" + this.method + ", url=" + this.url + "}";
    }
}
