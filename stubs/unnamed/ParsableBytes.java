package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Media3's ParsableByteArray: a byte array read big-endian from a position up to a
 * limit, as the extractors and parsers use it.
 */
public final class ParsableBytes {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableBytes() {
        this.data = new byte[0];
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    /** Reads from the start of data, up to limit. */
    public final void reset(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Makes room for at least this many bytes, keeping the content. */
    public final void ensureCapacity(int capacity) {
        if (capacity > this.data.length) {
            this.data = Arrays.copyOf(this.data, capacity);
        }
    }

    public final byte[] data() {
        return this.data;
    }

    public final int position() {
        return this.position;
    }

    public final int limit() {
        return this.limit;
    }

    public final int bytesLeft() {
        return this.limit - this.position;
    }

    public final void setLimit(int limit) {
        if (limit < 0 || limit > this.data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside 0.." + this.data.length);
        }
        this.limit = limit;
    }

    public final void setPosition(int position) {
        if (position < 0 || position > this.limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + this.limit);
        }
        this.position = position;
    }

    public final void skipBytes(int count) {
        setPosition(this.position + count);
    }

    public final int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    public final int readInt() {
        byte[] d = this.data;
        int p = this.position;
        this.position = p + 4;
        return ((d[p] & 0xFF) << 24) | ((d[p + 1] & 0xFF) << 16) | ((d[p + 2] & 0xFF) << 8) | (d[p + 3] & 0xFF);
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Copies length bytes from the position into target at offset and moves past them. */
    public final void readBytes(int offset, int length, byte[] target) {
        System.arraycopy(this.data, this.position, target, offset, length);
        this.position += length;
    }

    /** The same as skipBytes, as other parsers call it. */
    public final void skip(int count) {
        skipBytes(count);
    }

    /**
     * Reads a value coded as in UTF-8 (up to 7 bytes, as FLAC frame and sample numbers are): the
     * first byte's leading ones give the length, each further byte adds six bits.
     */
    public final long readEncodedLong() {
        int length = 0;
        long value = this.data[this.position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = this.data[this.position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        this.position += length;
        return value;
    }

    /** Shrunk names: a bytesLeft, z readUnsignedByte, q little-endian unsigned int, x a string of length bytes. */
    public final int a() {
        return bytesLeft();
    }

    public final int z() {
        return readUnsignedByte();
    }

    public final long q() {
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8 | (data[position + 2] & 0xFFL) << 16
                | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }

    public final String x(int length, java.nio.charset.Charset charset) {
        String text = new String(data, position, length, charset);
        position += length;
        return text;
    }
}
