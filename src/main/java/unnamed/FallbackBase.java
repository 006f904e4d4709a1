package unnamed;

/**
 * Base of FallbackException: an unchecked exception carrying no message of its own.
 */
public abstract class FallbackBase extends RuntimeException {
}
