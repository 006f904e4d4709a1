package unnamed;

/**
 * Reads bits most-significant first from the first limit bytes of an array (the picture headers
 * of the Dolby Vision/HEVC parsers and the packed model data).
 */
public final class BitReader {
    public final byte[] data;
    public final int limit;
    /** The next bit to read, counted from the start of data. */
    public int bitPosition;

    public BitReader(byte[] data, int limit) {
        data.getClass();
        this.data = data;
        this.limit = limit;
    }

    public final int getBitPosition() {
        return bitPosition;
    }

    /** Bits left before the limit. */
    public final int bitsLeft() {
        return limit * 8 - bitPosition;
    }

    private void require(int count) {
        if (count < 0 || count > bitsLeft()) {
            throw new IllegalStateException("Cannot read " + count + " bits, " + bitsLeft() + " left");
        }
    }

    public final boolean readBit() {
        require(1);
        boolean set = (data[bitPosition >>> 3] & (0x80 >>> (bitPosition & 7))) != 0;
        bitPosition++;
        return set;
    }

    /** Reads count bits (0 to 32) as an unsigned value; 32 bits fill the whole int. */
    public final int readBits(int count) {
        if (count > 32) {
            throw new IllegalArgumentException("At most 32 bits at a time: " + count);
        }
        require(count);
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | ((data[bitPosition >>> 3] >>> (7 - (bitPosition & 7))) & 1);
            bitPosition++;
        }
        return value;
    }

    public final void skipBit() {
        skipBits(1);
    }

    public final void skipBits(int count) {
        require(count);
        bitPosition += count;
    }
}
