package unnamed;

import kotlin.KotlinNothingValueException;

public abstract class CoroutineGuard {
    /**
     * Marks code after a call that never returns; reaching it is a fault.
     */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** Throws IllegalArgumentException with the message prefix followed by the value. */
    public static void requireContext(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
