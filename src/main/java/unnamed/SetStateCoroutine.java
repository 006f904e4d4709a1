/*
 * One-argument suspend lambda bound to a ChunkedController and a value. invoke builds a fresh
 * instance around the given continuation and runs its body at once. The body prepares the
 * controller, computes a result from the value, and stores that result in both the holder's state
 * and result.
 */
package unnamed;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class SetStateCoroutine extends ContinuationImpl implements Action1 {
    public final ChunkedController owner;
    public final Object value;

    public SetStateCoroutine(ChunkedController owner, Object obj, Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.value = obj;
    }

    @Override
    public Object invoke(Object obj) {
        SetStateCoroutine coroutine = new SetStateCoroutine(this.owner, this.value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Rethrows when the resume value is a failed Result, before the controller is touched.
        ResultKt.throwOnFailure(obj);
        ChunkedController owner = this.owner;
        ChunkedController.prepare(owner);
        Object compute = ChunkedController.compute(owner, this.value);
        owner.holder.state.setValue(compute);
        owner.result.setValue(compute);
        return Unit.INSTANCE;
    }
}
