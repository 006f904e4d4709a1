package unnamed;

/**
 * Stand-in for Compose UI unit: Dp, the inline value class over a float, as its static helpers.
 */
public final class Dp {
    private Dp() {
    }

    /** Dp.equals: the floats compared as Kotlin compares them (NaN equals NaN, 0.0 differs from -0.0). */
    public static boolean equalsFloat(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    /** Dp.equals under the name some callers use. */
    public static boolean areEqual(float a, float b) {
        return equalsFloat(a, b);
    }

    /** Dp.toString: "Dp.Unspecified" for NaN, else the value and ".dp". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    /** Dp.compareTo. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
