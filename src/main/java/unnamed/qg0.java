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

    /** Rethrows a checked failure that cannot happen here (writing to memory) unchecked. */
    public static void j(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
