package unnamed;

/**
 * Stand-in for Compose UI: the packed TextUnit (and TextUnit boxed). Bits 32..39 hold the unit
 * type (0 unspecified, 4294967296 sp, 8589934592 em) and the low 32 bits the float value.
 */
public final class TextUnitValues {
    /** No size given: type 0 with a NaN value. */
    public static final long UNSPECIFIED = 0L | (Float.floatToRawIntBits(Float.NaN) & 0xFFFFFFFFL);

    /** The packed value, when a text unit is boxed (as savers take it). */
    public final long packedValue;

    public TextUnitValues(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    /** A size in sp, packed. */
    public static long sp(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A value packed with its unit type (4294967296 sp, 8589934592 em). */
    public static long pack(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long type(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float value(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
