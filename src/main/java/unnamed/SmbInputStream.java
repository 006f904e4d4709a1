package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * Positioned reader over an SMB file that stops at a fixed absolute end offset. The reader
 * function takes (position, buffer, offset, length) and returns the count read, or -1.
 */
public final class SmbInputStream {
    public final long endPosition;
    public final Function4 reader;

    public SmbInputStream(long endPosition, Function4 reader) {
        this.endPosition = endPosition;
        this.reader = reader;
    }

    /** Reads at most up to endPosition; at or past it the stream is at its end (-1). */
    public final int read(long position, byte[] buffer, int offset, int length) {
        long left = endPosition - position;
        if (left <= 0) {
            return -1;
        }
        int count = (int) Math.min(length, left);
        return ((Integer) reader.invoke(position, buffer, offset, count)).intValue();
    }
}
