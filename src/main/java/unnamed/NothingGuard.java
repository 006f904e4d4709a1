package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Kotlin's guard after a call that returns Nothing: reaching it means such a call returned.
 */
public final class NothingGuard {
    private NothingGuard() {
    }

    public static void throwNothingValue() {
        throw new KotlinNothingValueException();
    }
}
