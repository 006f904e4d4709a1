package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for AndroidX lifecycle-runtime: the body of repeatOnLifecycle's coroutineScope, a
 * suspend block (scope, continuation) that runs block each time the lifecycle reaches state and
 * cancels it when the lifecycle drops below it, until the lifecycle is destroyed.
 */
public final class LifecycleRepeatBlock implements Function2 {
    public final Lifecycle lifecycle;
    public final Lifecycle.State state;
    public final Function2 block;
    public final int kind;

    public LifecycleRepeatBlock(Lifecycle lifecycle, Lifecycle.State state, Function2 block, Continuation completion, int kind) {
        this.lifecycle = lifecycle;
        this.state = state;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, (Continuation) continuation);
    }
}
