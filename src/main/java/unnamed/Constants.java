package unnamed;

public abstract class Constants {

    public static final int ZERO;

    static {
        // ZERO is assigned in the static block, so it is not a compile-time constant.
        ZERO = 0;

        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }

    /** The smaller end of a packed text range (start in the high 32 bits, end in the low 32). */
    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) (range & 4294967295L));
    }

    /** The larger end of a packed text range. */
    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) (range & 4294967295L));
    }
}
