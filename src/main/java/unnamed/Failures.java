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

    /** The same as failState, as the media parsers name it. */
    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The same as requireArgument, as the media parsers name it. */
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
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
