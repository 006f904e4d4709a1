package unnamed;

/**
 * Stand-in for Media3's DataReader: a source of bytes read into a caller's array.
 */
public interface ByteReader {
    /**
     * Reads up to length bytes into target from offset; returns the count read, or -1 (C.RESULT_END_OF_INPUT)
     * at the end of the input.
     */
    int read(int offset, int length, byte[] target);
}
