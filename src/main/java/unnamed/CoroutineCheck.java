package unnamed;

/**
 * Kotlin-stdlib-like checks: error(message) throws IllegalStateException.
 */
public final class CoroutineCheck {
    private CoroutineCheck() {
    }

    /** Throws IllegalStateException with message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
