package unnamed;

/**
 * Stand-in for Compose UI geometry: operations on two floats packed in a long (x high, y low).
 */
public final class VectorMath {
    private VectorMath() {
    }

    /** Both components times the factor. */
    public static long times(float factor, long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) * factor;
        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * factor;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
