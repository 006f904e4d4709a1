package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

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

    /**
     * A body of text (OkHttp's String.toRequestBody): encoded in the media type's charset, or in
     * UTF-8, which is then added to the media type.
     */
    public static RequestBody create(String content, MediaType contentType) {
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            Charset declared = contentType.charset();
            if (declared != null) {
                charset = declared;
            } else {
                contentType = MediaType.parse(contentType + "; charset=utf-8");
            }
        }
        byte[] bytes = content.getBytes(charset);
        return new RequestBody(contentType, bytes.length, bytes);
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
