package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A request body held as bytes (what OkHttp's ByteArray.toRequestBody makes): the first
 * byteCount bytes of content, sent as they are and as often as the call needs.
 */
public final class RequestBody extends ObjectsEquality {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;

    public RequestBody(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        out.write(this.content, 0, this.byteCount);
    }
}
