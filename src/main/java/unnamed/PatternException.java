package unnamed;

/**
 * A pattern that could not be compiled: bad syntax, or too complex for the engine.
 */
public final class PatternException extends IllegalArgumentException {
    public PatternException(String message) {
        super(message);
    }
}
