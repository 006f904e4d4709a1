package unnamed;

/**
 * Helpers the optimiser gathered in one class; each caller uses its own member.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** Kotlin's compareValues for two longs. */
    public static int compareLongs(long a, long b) {
        return Long.compare(a, b);
    }
}
