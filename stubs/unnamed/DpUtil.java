package unnamed;

/**
 * Stand-in for Compose UI: Dp equality (two dp values are equal when their floats are).
 */
public final class DpUtil {
    private DpUtil() {
    }

    public static boolean equalsDp(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
