package unnamed;

import java.io.Closeable;
import java.util.List;

/**
 * An HTTP response (OkHttp's Response as the callers name it). Close it, or its body, when done.
 */
public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final int code;
    public final String message;
    /** Header names and values, alternating. */
    public final List<String> headerList;
    /** The same fields as a HeaderList. */
    public final HeaderList headers;
    public final ResponseBody body;

    public HttpResponse(HttpRequest request, int code, String message, List<String> headerList, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.headerList = headerList;
        this.headers = new HeaderList(headerList);
        this.body = body;
    }

    /** A 2xx code. */
    public final boolean isSuccessful() {
        return this.code >= 200 && this.code < 300;
    }

    /** The last value of the header, or null (as OkHttp's Response.header). */
    public static String header(HttpResponse response, String name) {
        String value = null;
        for (int i = 0; i + 1 < response.headerList.size(); i += 2) {
            if (response.headerList.get(i).equalsIgnoreCase(name)) {
                value = response.headerList.get(i + 1);
            }
        }
        return value;
    }

    @Override
    public final void close() {
        if (this.body == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
        this.body.close();
    }

    @Override
    public final String toString() {
        return "Response{code=" + this.code + ", message=" + this.message + ", url=" + this.request.url + "}";
    }
}
