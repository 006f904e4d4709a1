package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Stand-in for Compose foundation's MutableInteractionSource: press, drag and focus interactions
 * are emitted into a shared flow that indications and scroll states collect.
 */
public final class SuspendFlow implements FlowCollector<Object> {
    /** Compose keeps up to 16 unread interactions and drops the oldest beyond that. */
    public final MutableSharedFlow<Object> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public Object emit(Object interaction, Continuation<? super Unit> continuation) {
        return this.interactions.emit(interaction, continuation);
    }
}
