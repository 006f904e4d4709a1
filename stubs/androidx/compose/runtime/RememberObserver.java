package androidx.compose.runtime;

/**
 * Stand-in for Compose runtime: a remembered value told when it leaves the composition (its call
 * stops running, the key of its remember changes, or the composition is disposed), so effects and
 * remembered coroutine scopes can end.
 */
public interface RememberObserver {
    void onForgotten();
}
