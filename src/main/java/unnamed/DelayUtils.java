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

    /** Kotlin's lazy(initializer): the value is made on first read, once, under a lock. */
    public static kotlin.Lazy lazy(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
