package unnamed;

/**
 * Kotlin's error(message) under a shrunk name.
 */
public final class qg0 {
    private qg0() {
    }

    /** Throws IllegalStateException with the message (the caller's shown failure text). */
    public static void p(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
