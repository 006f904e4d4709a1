package unnamed;

/**
 * Argument checks of the HTML selector parser (jsoup's Validate), which throw
 * IllegalArgumentException.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
