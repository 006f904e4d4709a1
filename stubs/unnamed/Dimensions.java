package unnamed;

/**
 * Stand-in for Compose UI units: Dp.compareTo on dp values kept as floats.
 */
public final class Dimensions {
    private Dimensions() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
