package unnamed;

/**
 * Throwers for states that the Compose view host must never reach.
 */
public final class Faults {
    private Faults() {
    }

    /** A view holder is still registered where none may be. */
    public static void raise() {
        throw new IllegalStateException("Check failed.");
    }

    /** value is none of the kinds the caller knows; prefix says what was expected. */
    public static void unknownValue(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
