package unnamed;

import kotlin.KotlinNothingValueException;

public abstract class CoroutineGuard {
    /**
     * Marks code after a call that never returns; reaching it is a fault.
     */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }
}
