package unnamed;

/**
 * Kotlin-stdlib-like helpers gathered in one class by the optimiser.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    /** Kotlin's requireNotNull(value): the value, or IllegalArgumentException when it is null. */
    public static <T> T require(T value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }
}
