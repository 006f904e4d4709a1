package unnamed;

/**
 * Throws IllegalArgumentException with the message prefix followed by the rejected value.
 */
public final class ArgumentReporter {
    private ArgumentReporter() {
    }

    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
