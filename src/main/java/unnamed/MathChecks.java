/*
 * Throws when a long argument is negative, or when rounding was needed but not allowed;
 * checkNonNegative returns the value it checked, so a call can wrap an argument in place.
 */
package unnamed;

/**
 * Argument checks of the long math helpers (Guava's MathPreconditions).
 */
public abstract class MathChecks {
    public static long checkNonNegative(long value, String role) {
        if (value < 0) {
            // With role "x" and value -3, the message reads "x (-3) must be >= 0"; zero passes.
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }

    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
