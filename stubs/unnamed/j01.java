package unnamed;

/**
 * Stand-in for Compose's precondition helpers under a shrunk name.
 */
public final class j01 {
    private j01() {
    }

    /** requirePrecondition failed: throws IllegalArgumentException with message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
