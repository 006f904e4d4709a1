package unnamed;

/**
 * Stand-in for Media3: ParsableByteArray under its shrunk name. a holds the bytes and c the
 * limit; reads advance the position. Big-endian unless the name says otherwise.
 */
public final class t22 {
    public byte[] a;
    public int b;
    public int c;

    public t22(int limit) {
        this.a = new byte[limit];
        this.c = limit;
    }

    public t22(byte[] data) {
        this.a = data != null ? data : new byte[0];
        this.c = this.a.length;
    }

    /** reset(limit): position 0 and the given limit, growing the array when it is too small. */
    public void J(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        b = 0;
        c = limit;
    }

    /** setPosition(position) */
    public void M(int position) {
        if (position < 0 || position > c) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + c);
        }
        b = position;
    }

    /** bytesLeft() */
    public int a() {
        return c - b;
    }

    /** readUnsignedByte() */
    public int z() {
        return a[b++] & 0xFF;
    }

    /** readInt() */
    public int m() {
        int value = (a[b] & 0xFF) << 24 | (a[b + 1] & 0xFF) << 16 | (a[b + 2] & 0xFF) << 8 | a[b + 3] & 0xFF;
        b += 4;
        return value;
    }

    /** readUnsignedInt() */
    public long B() {
        return m() & 0xFFFFFFFFL;
    }

    /** readUnsignedIntToInt(): throws when the value does not fit an int. */
    public int D() {
        int value = m();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** readLong() */
    public long t() {
        long high = m() & 0xFFFFFFFFL;
        return high << 32 | m() & 0xFFFFFFFFL;
    }

    /** readLittleEndianUnsignedInt() */
    public long q() {
        long value = (a[b] & 0xFFL) | (a[b + 1] & 0xFFL) << 8 | (a[b + 2] & 0xFFL) << 16 | (a[b + 3] & 0xFFL) << 24;
        b += 4;
        return value;
    }

    /** readLittleEndianLong() */
    public long p() {
        long low = q();
        return low | q() << 32;
    }

    /** readBytes(target, offset, length): copies length bytes into target at offset. */
    public void k(int offset, int length, byte[] target) {
        System.arraycopy(a, b, target, offset, length);
        b += length;
    }
}
