package unnamed;

/**
 * Kotlin's data-class hashCode step under its shrunk name.
 */
public final class og2 {
    private og2() {
    }

    /** (running + hash of value) * multiplier, as HashUtils.combine. */
    public static int f(int running, int multiplier, Object value) {
        return HashUtils.combine(running, multiplier, value);
    }
}
