package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX lifecycle: an Observer that hands each value to a callback. Kind 2 is the
 * only kind.
 */
public final class CallbackObserver implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
