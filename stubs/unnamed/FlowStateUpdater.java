package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Stand-in for Compose runtime: produceState's effect block, which runs the producer with the
 * produced state as its receiver (kind 2).
 */
public final class FlowStateUpdater extends SuspendBlock {
    public final SuspendBlock producer;
    public final StateHolder state;
    public final int taskKind;

    public FlowStateUpdater(SuspendBlock producer, StateHolder state, Continuation completion, int taskKind) {
        super(2, completion);
        this.producer = producer;
        this.state = state;
        this.taskKind = taskKind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlowStateUpdater updater = new FlowStateUpdater(producer, state, completion, taskKind);
        updater.receiver = value;
        return updater;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // The producer gets the state itself as its receiver, unlike Compose, which wraps it
            // in a ProduceStateScope that also carries the coroutine context.
            Object produced = producer.invoke(state, this);
            if (produced == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return produced;
            }
        }
        return Unit.INSTANCE;
    }
}
