/*
 * Each create copies the captured fields into a new task bound to the produced state, and its
 * first resume passes everything to Effects.collectWithLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Stand-in for AndroidX lifecycle-runtime-compose: collectAsStateWithLifecycle's producer block,
 * run with the produced state as its receiver (see FlowStateUpdater). kind 3: the flow's values go
 * into the state while the lifecycle is at least minState (Effects.collectWithLifecycle).
 */
public final class FlowCollectTask extends SuspendBlock {
    public final Lifecycle lifecycle;
    public final Lifecycle.State minState;
    public final CoroutineContext context;
    public final Flow flow;
    public final int taskKind;

    public FlowCollectTask(Lifecycle lifecycle, Lifecycle.State minState, CoroutineContext context, Flow flow, Continuation completion, int taskKind) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.minState = minState;
        this.context = context;
        this.flow = flow;
        this.taskKind = taskKind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlowCollectTask task = new FlowCollectTask(lifecycle, minState, context, flow, completion, taskKind);
        task.receiver = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object collected = Effects.collectWithLifecycle(lifecycle, minState, context, flow, (StateHolder) receiver, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
