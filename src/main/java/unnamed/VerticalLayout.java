package unnamed;

/**
 * Integer maths with exact and ceiling rounding (Guava's IntMath as the callers name it).
 */
public final class VerticalLayout {
    private VerticalLayout() {
    }

    /** log2 of a power of two; any other value throws ArithmeticException (rounding UNNECESSARY). */
    public static int exactLog2(int x) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        if ((x & (x - 1)) != 0) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        return Integer.numberOfTrailingZeros(x);
    }

    /** p / q rounded towards positive infinity. */
    public static int divideCeil(int p, int q) {
        return -Math.floorDiv(-p, q);
    }
}
