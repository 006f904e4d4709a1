package unnamed;

/**
 * Stand-in for Compose runtime: reports a misuse of the composer.
 */
public abstract class ComposerErrors {
    public static void composeImmediateRuntimeError(String message) {
        throw new IllegalStateException("Compose runtime internal error: " + message);
    }
}
