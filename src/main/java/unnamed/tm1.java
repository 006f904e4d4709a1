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

    /**
     * findParagraphByLineIndex: the index in infos (ParagraphInfo, g22, in line order) of the
     * paragraph holding line; a line past the last paragraph gives the last index.
     */
    public static int s(java.util.List infos, int line) {
        int low = 0;
        int high = infos.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            g22 info = (g22) infos.get(mid);
            if (line < info.d) {
                high = mid - 1;
            } else if (line >= info.e) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return Math.max(0, Math.min(low, infos.size() - 1));
    }
}
