package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Shared throw helpers, and (with a kind) a player listener event: kind 29 reports that the
 * player could not release in time (onPlayerError with a timeout).
 */
public final class CoroutineGuard implements ListenerEvent {
    public final int kind;

    public CoroutineGuard(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispatch(Object listener) {
        switch (this.kind) {
            case 29:
                ((z62) listener).b(kg0.forReleaseTimeout());
                return;
            default:
                throw new IllegalStateException("CoroutineGuard kind " + this.kind);
        }
    }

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
