package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation: disposable effect bodies. Kind 7 starts the text field's
 * input session on the view's service; the stand-in has no platform text input, so the session
 * is empty and its disposal does nothing. Kind 6 (press state, interaction source) drops a
 * clickable's press state on disposal.
 */
public final class EffectLambda implements Action1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public EffectLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Kinds 4, 7 and 9: what the DisposableEffect bodies LambdaDispatcher2 kinds 4, 15 and 16 give
     * back for disposal; their targets hold nothing the stand-in must release.
     */
    public EffectLambda(int kind, Object first) {
        this(first, null, null, null, kind);
    }

    public EffectLambda(int kind, Object first, Object second) {
        this(first, second, null, null, kind);
    }

    @Override
    public Object invoke(Object disposableScope) {
        if (kind == 6) {
            // A clickable's press state is dropped when it leaves the composition (no pointer
            // events arrive here, so no press interaction is pending to cancel).
            kt1 pressState = (kt1) first;
            return new androidx.compose.runtime.DisposableEffectResult(() -> {
                pressState.setValue(null);
                return Unit.INSTANCE;
            });
        }
        Function0 onDispose = () -> Unit.INSTANCE;
        return onDispose;
    }
}
