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
}
