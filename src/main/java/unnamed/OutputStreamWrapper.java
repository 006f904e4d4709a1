package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream wrappers; kinds 0 (local wallpaper) and 1 (online wallpaper) behave alike:
 *   closing only flushes, so the wrapped stream stays open (AtomicFile.finishWrite still has to
 *   sync and close the file stream after the zip writer on top is closed).
 */
public final class OutputStreamWrapper extends FilterOutputStream {
    public final int kind;

    public OutputStreamWrapper(OutputStream out, int kind) {
        super(out);
        this.kind = kind;
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        this.out.write(buffer, offset, length);
    }

    @Override
    public final void close() throws IOException {
        this.out.flush();
    }
}
