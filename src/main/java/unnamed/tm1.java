package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Kotlin's range functions (coerceIn) as the Java code calls them; each hands on to
 * kotlin.ranges.
 */
public abstract class tm1 {
    public static int l(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long n(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float k(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's `until`: the range from start up to, not including, end. */
    public static kotlin.ranges.IntRange N(int start, int end) {
        return RangesKt.until(start, end);
    }
}
