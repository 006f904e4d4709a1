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

    /** Kotlin's error(message): throws IllegalStateException with message. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** check() failed: throws IllegalStateException with message. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** require() failed: throws IllegalArgumentException with message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(): throws IllegalArgumentException with message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require() failed while checking user input: throws IllegalArgumentException with message. */
    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed require(): throws IllegalArgumentException with message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message) where the message is for the user: throws IllegalStateException. */
    public static void showMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message) for an internal fault: throws IllegalStateException. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check on string bounds: throws IllegalStateException with message. */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A state that must not occur: throws IllegalStateException with message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A warning the caller steps past: logged, and the caller returns its fallback. */
    public static void warn(String message) {
        Logger2.warn(message);
    }
}
