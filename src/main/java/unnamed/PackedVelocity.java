/*
 * Stores a 2D velocity as two float bit patterns in one long, x in the high 32 bits and y in the
 * low 32, and does per-component arithmetic on such longs without creating objects. Each operation
 * unpacks both floats with intBitsToFloat, computes, and repacks with floatToRawIntBits. Equality
 * compares raw bits, so 0.0 and -0.0 count as different values.
 */
package unnamed;

/*
 * Packs two float values into a long.
 */
public final class PackedVelocity {

    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    // A set bit in updateMask keeps the current component of cur instead of the given one.
    public static long pack(long cur, float x, float y, int updateMask) {
        float curX = Float.intBitsToFloat((int) (cur >> 32));
        // 0xFFFFFFFF is the int -1, so the mask changes nothing; the (int) cast alone keeps the
        // low 32 bits.
        float curY = Float.intBitsToFloat((int) (cur & 0xFFFFFFFF));
        // Bit 1 keeps the current x and bit 2 keeps the current y. For example, cur (1, 2) with x
        // 5, y 6 and mask 1 gives (1, 6).
        float newX = (updateMask & 1) != 0 ? curX : x;
        float newY = (updateMask & 2) != 0 ? curY : y;
        int xBits = Float.floatToRawIntBits(newX);
        int yBits = Float.floatToRawIntBits(newY);
        // The long mask stops y's sign extension from overwriting x. Without it, y = -1f (bits
        // 0xBF800000) would set all 32 high bits.
        return ((long) xBits << 32) |
            (((long) yBits) & 0xFFFFFFFFL);
    }

    public static final float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFF));
    }

    /**
     * Computes r0 minus r2 for each component; for example, (3, 5) minus (1, 2) gives (2, 3).
     */
    public static final long subtract(long r0, long r2) {
        float r0x = Float.intBitsToFloat((int) (r0 >> 32));
        float r2x = Float.intBitsToFloat((int) (r2 >> 32));
        float resultX = r0x - r2x;

        float r0y = Float.intBitsToFloat((int) (r0 & 0xFFFFFFFF));
        float r2y = Float.intBitsToFloat((int) (r2 & 0xFFFFFFFF));
        float resultY = r0y - r2y;

        int xBits = Float.floatToRawIntBits(resultX);
        int yBits = Float.floatToRawIntBits(resultY);
        return ((long) xBits << 32) |
            (((long) yBits) & 0xFFFFFFFFL);
    }

    /**
     * Adds each component separately; for example, (1, 2) plus (0.5, -4) gives (1.5, -2).
     */
    public static final long add(long r0, long r2) {
        float r0x = Float.intBitsToFloat((int) (r0 >> 32));
        float r2x = Float.intBitsToFloat((int) (r2 >> 32));
        float resultX = r0x + r2x;

        float r0y = Float.intBitsToFloat((int) (r0 & 0xFFFFFFFF));
        float r2y = Float.intBitsToFloat((int) (r2 & 0xFFFFFFFF));
        float resultY = r0y + r2y;

        int xBits = Float.floatToRawIntBits(resultX);
        int yBits = Float.floatToRawIntBits(resultY);
        return ((long) xBits << 32) |
            (((long) yBits) & 0xFFFFFFFFL);
    }

    /**
     * Multiplies both components by scalar; for example, scale(2, (1.5, -3)) gives (3, -6).
     */
    public static final long scale(float scalar, long r1) {
        float r1x = Float.intBitsToFloat((int) (r1 >> 32));
        float resultX = r1x * scalar;

        float r1y = Float.intBitsToFloat((int) (r1 & 0xFFFFFFFF));
        float resultY = r1y * scalar;

        int xBits = Float.floatToRawIntBits(resultX);
        int yBits = Float.floatToRawIntBits(resultY);
        return ((long) xBits << 32) |
            (((long) yBits) & 0xFFFFFFFFL);
    }

    public static String describe(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PackedVelocity && ((PackedVelocity) other).packed == this.packed;
    }

    @Override
    public final int hashCode() {
        // XORs the high and low halves, as Long.hashCode does, so equal packed values give equal
        // hashes.
        return (int) (this.packed ^ (this.packed >>> 32));
    }

    @Override
    public final String toString() {
        return describe(this.packed);
    }
}
