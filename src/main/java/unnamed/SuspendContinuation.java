/*
 * Continuation that saves the value it is resumed with, sets the top bit of label, and re-enters
 * SuspendHelper.resumeWith with two null arguments and itself; invokeSuspend then always returns
 * COROUTINE_SUSPENDED, whatever that call did.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        SuspendHelper.resumeWith(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
