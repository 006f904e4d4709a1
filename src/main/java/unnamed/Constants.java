package unnamed;

/**
 * Compose's TextRange: a range packed in one long, start in the high 32 bits and end in the low 32
 * (callers hold it as a value and read packed).
 */
public final class Constants {
    public final long packed;

    public Constants(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constants && ((Constants) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    public static final int ZERO;

    static {
        // ZERO is assigned in the static block, so it is not a compile-time constant.
        ZERO = 0;

        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }

    /** Other names callers read ZERO under. */
    public static final int defaultValue = ZERO;
    public static final int DEFAULT = ZERO;

    /** Two packed ranges are the same range. */
    public static boolean same(long a, long b) {
        return a == b;
    }

    /** TextFieldValue's name for same. */
    public static boolean isSameRange(long a, long b) {
        return same(a, b);
    }

    /** Read by TextFieldValue.hashCode before hashing; the range hash itself needs no seed. */
    public static final int HASH_SEED = ZERO;

    /** Compose's TextRange text: "TextRange(start, end)". */
    public static String rangeToString(long range) {
        return "TextRange(" + start(range) + ", " + (int) (range & 4294967295L) + ')';
    }

    /** The smaller end of a packed text range (start in the high 32 bits, end in the low 32). */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    /** The start of a packed text range (the high 32 bits). */
    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int selectionMin(long range) {
        return min(range);
    }

    public static int selectionMax(long range) {
        return max(range);
    }

    /** The larger end of a packed text range. */
    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }
}
