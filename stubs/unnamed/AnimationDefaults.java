package unnamed;

/**
 * Stand-in for Compose animation core: the Offset vector converter's constants, and those of the
 * selection magnifier's animation (Compose foundation's SelectionMagnifier.kt).
 */
public final class AnimationDefaults {
    /** The vector an unspecified Offset converts to. */
    public static final AnimationVector2D unspecifiedVector = new AnimationVector2D(Float.NaN, Float.NaN);

    /**
     * UnspecifiedSafeOffsetVectorConverter: Offset (PackedOffset) to its two floats and back; an
     * unspecified offset becomes unspecifiedVector. SnapshotThreadLocal kinds 3 and 4 are the same
     * pair of functions.
     */
    public static final ValueConverter OFFSET_CONVERTER = new ValueConverter(value -> {
        long packed = ((PackedOffset) value).packed;
        if ((packed & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return unspecifiedVector;
        }
        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
    }, vector -> {
        AnimationVector2D v = (AnimationVector2D) vector;
        return new PackedOffset(((long) Float.floatToRawIntBits(v.v1) << 32) | (Float.floatToRawIntBits(v.v2) & 0xffffffffL));
    });

    /** OffsetDisplacementThreshold: Offset(0.01, 0.01), the spring's displacement threshold on both axes, packed. */
    public static final long OFFSET_THRESHOLD = ((long) Float.floatToRawIntBits(0.01f) << 32) | (Float.floatToRawIntBits(0.01f) & 0xffffffffL);

    private AnimationDefaults() {
    }
}
