package unnamed;

/**
 * Each helper always throws, so callers may treat the following code as unreachable.
 */
public abstract class Failures {
    public static final void requireArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Declared to return Void so it can sit in expression position; it never returns.
     */
    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
