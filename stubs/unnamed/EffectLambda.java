package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation: disposable effect bodies. Kind 7 starts the text field's
 * input session on the view's service; the stand-in has no platform text input, so the session
 * is empty and its disposal does nothing.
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

    @Override
    public Object invoke(Object disposableScope) {
        Function0 onDispose = () -> Unit.INSTANCE;
        return onDispose;
    }
}
