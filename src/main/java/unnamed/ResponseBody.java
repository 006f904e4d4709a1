package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

/**
 * The body of an HTTP response (OkHttp's ResponseBody as the callers name it): read once, as a
 * stream or as text, then closed.
 */
public abstract class ResponseBody implements Closeable {
    /** The length in bytes, or -1 if unknown. */
    public long contentLength() {
        return getDurationUs();
    }

    public InputStream byteStream() {
        return getSource().inputStream();
    }

    /** OkHttp's contentLength() as bodies over a source name it; -1 if unknown. */
    public long getDurationUs() {
        return -1L;
    }

    /** OkHttp's contentType(): the parsed Content-Type, or null. */
    public MediaType getMediaType() {
        return null;
    }

    /** OkHttp's source(): bodies read as streams override byteStream() instead. */
    public BufferedSource getSource() {
        return null;
    }

    /** The charset the Content-Type names, or null. */
    public Charset charset() {
        return null;
    }

    /** The whole body as text, in the declared charset or else UTF-8; closes the body. */
    public final String string() throws IOException {
        try (InputStream in = byteStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
            }
            Charset charset = charset();
            return out.toString((charset != null ? charset : StandardCharsets.UTF_8).name());
        }
    }

    @Override
    public void close() {
        try {
            byteStream().close();
        } catch (IOException ignored) {
            // Closing a body that can no longer be read has nothing left to release.
        }
    }
}
