package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okio.ByteString;

/**
 * A multipart request body (OkHttp's MultipartBody): the parts, each opened by the boundary line
 * and its headers, and the closing boundary.
 */
public final class MultipartBody extends ObjectsEquality {
    /** multipart/form-data, the type HTML forms with file uploads use. */
    public static final MediaType FORM = MediaType.parse("multipart/form-data");

    private static final byte[] CRLF = {'\r', '\n'};
    private static final byte[] DASHDASH = {'-', '-'};

    public final ByteString boundary;
    public final MediaType type;
    /** FormParts, in order. */
    public final List parts;
    public final MediaType contentType;

    public MultipartBody(ByteString boundary, MediaType type, List parts) {
        this.boundary = boundary;
        this.type = type;
        this.parts = parts;
        this.contentType = MediaType.parse(type + "; boundary=" + boundary.utf8());
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    /** Counted by writing the body once to a sink that only counts; -1 if a part's length is unknown. */
    @Override
    public final long contentLength() throws IOException {
        for (Object part : this.parts) {
            if (((FormParts) part).body.contentLength() == -1L) {
                return -1L;
            }
        }
        CountingStream counter = new CountingStream();
        writeTo(counter);
        return counter.count;
    }

    @Override
    public final void writeTo(OutputStream out) throws IOException {
        byte[] boundaryBytes = this.boundary.toByteArray();
        for (Object item : this.parts) {
            FormParts part = (FormParts) item;
            out.write(DASHDASH);
            out.write(boundaryBytes);
            out.write(CRLF);
            writeHeader(out, "Content-Disposition", part.disposition);
            MediaType partType = part.body.contentType();
            if (partType != null) {
                writeHeader(out, "Content-Type", partType.toString());
            }
            long length = part.body.contentLength();
            if (length != -1L) {
                writeHeader(out, "Content-Length", String.valueOf(length));
            }
            out.write(CRLF);
            part.body.writeTo(out);
            out.write(CRLF);
        }
        out.write(DASHDASH);
        out.write(boundaryBytes);
        out.write(DASHDASH);
        out.write(CRLF);
    }

    private static void writeHeader(OutputStream out, String name, String value) throws IOException {
        out.write((name + ": " + value).getBytes(StandardCharsets.UTF_8));
        out.write(CRLF);
    }

    /** Counts the bytes written and drops them. */
    private static final class CountingStream extends OutputStream {
        long count;

        @Override
        public void write(int b) {
            this.count++;
        }

        @Override
        public void write(byte[] b, int off, int len) {
            this.count += len;
        }
    }
}
