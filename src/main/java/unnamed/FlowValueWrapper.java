/*
 * Exposes a StateFlowImpl as a ValueHolder. getValue reads the flow's current value, and collect
 * passes the collector and continuation to the delegate's collect, then returns the
 * COROUTINE_SUSPENDED marker.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class FlowValueWrapper implements ValueHolder {
    public final StateFlowImpl delegate;

    public FlowValueWrapper(StateFlowImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector commandEmitter, Continuation continuation) {
        this.delegate.collect(commandEmitter, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }
}
