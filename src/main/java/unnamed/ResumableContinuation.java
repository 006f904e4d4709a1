/*
 * Continuation holding a state flow, a channel, a result and a label for its owning StateMachine;
 * when resumed it stores the value, sets the label's top bit and returns whatever
 * owner.resume(this) returns.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public StateSource stateFlow;
    public ChannelSource channel;
    public Object result;
    public int label;
    public final StateMachine owner;

    public ResumableContinuation(StateMachine stream, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.resume(this);
    }
}
