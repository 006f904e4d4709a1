/*
 * Continuation object for a suspending call into ServiceLauncher.launch. invokeSuspend stores the
 * result it was resumed with, sets the sign bit of label, and calls launch again with null
 * arguments and this object, whose fields hold the saved channel, iterator and collector.
 */
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlinx.coroutines.channels.ReceiveChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public Object pendingResult;

    public ReceiveChannel session;
    public ChannelIterator target;
    public FlowCollector source;

    public boolean isStarted;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.label |= Integer.MIN_VALUE;
        return ServiceLauncher.launch(null, null, false, this);
    }
}
