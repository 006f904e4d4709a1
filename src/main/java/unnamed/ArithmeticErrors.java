package unnamed;

/**
 * Thrower for arithmetic overflow.
 */
public abstract class ArithmeticErrors {
    public static void throwArithmetic(String message) {
        throw new ArithmeticException(message);
    }
}
