package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: a remembered value told when it leaves the composition (its call
 * stops running, the key of its remember changes, or the composition is disposed), so effects and
 * remembered coroutine scopes can end.
 */
public interface RememberObserver {
    void onForgotten();

    /**
     * Told instead when the value was made but the composition that made it was dropped before
     * keeping it; it was never remembered, so by default there is nothing to end.
     */
    default void onAbandoned() {
    }
}
