package unnamed;

import kotlin.internal.ProgressionUtilKt;

/**
 * Kotlin's progression helper: the last value a stepped range really reaches.
 */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    /** For start, end and step gives the last element of start..end step step (or downTo). */
    public static int lastElement(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }
}
