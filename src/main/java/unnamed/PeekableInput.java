/*
 * Byte input with a read position and a separate peek position, so data can be inspected before it
 * is consumed. The boolean methods take a flag that says whether reaching the end of input is
 * acceptable.
 */
package unnamed;

public interface PeekableInput extends ByteReader {
    void advancePosition(int length);

    void fill(int offset, int length, byte[] target);

    long getLength();

    long getPeekPosition();

    long getPosition();

    int read(int offset, int length, byte[] target);

    void readFully(byte[] target, int offset, int length);

    void resetPeekPosition();

    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput);

    void skipFully(int length);

    int skipUpTo(int length);

    boolean trySkip(int length, boolean allowEndOfInput);
}
