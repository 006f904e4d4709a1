/*
 * Interface for one HTTP exchange: writing request headers and body, flushing and finishing the
 * request, reading response headers, body, length and trailers, and cancelling.
 */
package unnamed;

import java.io.IOException;

public interface RequestCodec {
    PipeSource openResponseBody(HttpResponse response);

    void flushRequest();

    PipeSink createRequestBody(CodecConfig request, long contentLength);

    void cancel();

    long contentLength(HttpResponse response);

    void writeRequestHeaders(CodecConfig request) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    CodecCarrier takeTrailers();

    void finishRequest();
}
