package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose runtime: DisposableEffect. The body runs when the effect is remembered
 * and returns the action that runs when it leaves the composition.
 */
public final class DisposableEffectImpl implements RememberObserver {
    private final Object onDispose;

    public DisposableEffectImpl(Function1 effect) {
        this.onDispose = effect.invoke(new DisposableScope());
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof Function0) {
            ((Function0) onDispose).invoke();
        }
    }
}
