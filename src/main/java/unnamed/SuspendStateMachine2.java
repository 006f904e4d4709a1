/*
 * Continuation state for a suspending CoroutineAwaiter.await call. It keeps the resumed result, a
 * sink reference and a label, and resuming re-enters await with this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public Ref.ObjectRef sink;
    public Object result;
    public int label;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineAwaiter.await(0L, null, this);
    }
}
