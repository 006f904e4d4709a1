package unnamed;

/**
 * Kotlin's Int.coerceIn(min, max) as LauncherTheme calls it.
 */
public final class RangeMath {
    private RangeMath() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
