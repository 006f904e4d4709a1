package unnamed;

/**
 * Kotlin's error(message) as the Java code calls it: throws IllegalStateException.
 */
public final class IllegalStateReporter implements kotlin.jvm.functions.Function1 {
    /** As a function: kind 14 names an extractor by its class's simple name. */
    public final int kind;

    public IllegalStateReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value.getClass().getSimpleName();
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(false) failing: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs a programming error that the caller recovers from (it does not throw). */
    public static void reportError(String message) {
        android.util.Log.e("NovaMedia", message, new IllegalStateException(message));
    }
}
