package unnamed;

/**
 * Stand-in for Compose UI geometry: Size boxed, a width and height packed as two float bit
 * patterns (width high, height low); all-NaN bits (0x7FC000007FC00000) is Size.Unspecified.
 */
public final class SizeValue {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    /** Size.isUnspecified. */
    public static boolean isUnspecified(long size) {
        return size == UNSPECIFIED;
    }

    /** Size.isEmpty: no area (a width or height of zero or less). */
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0f || Float.intBitsToFloat((int) size) <= 0.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeValue && ((SizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
