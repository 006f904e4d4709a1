package unnamed;

/**
 * Kotlin's error(message) as the Java code calls it: throws IllegalStateException.
 */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a programming error that the caller recovers from (it does not throw). */
    public static void reportError(String message) {
        android.util.Log.e("NovaMedia", message, new IllegalStateException(message));
    }
}
