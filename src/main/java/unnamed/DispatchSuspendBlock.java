/*
 * A one-step suspend state machine. invoke builds a fresh copy bound to the given completion and
 * starts it, and invokeSuspend calls target with that copy as its continuation. label 0 means not
 * yet started and 1 means target has been called; if target suspends, the later resume re-enters
 * at label 1 and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body that DispatchCallable launches: kind 11 (the one built) runs target, a
 * suspend block taking only its continuation, and ends with Unit.
 */
public final class DispatchSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final int kind;
    public int label;

    public DispatchSuspendBlock(Object target, Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope value is dropped: each copy shares target and kind, and only the completion
        // differs.
        return new DispatchSuspendBlock(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DispatchSuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1
                // instead of calling target a second time.
                this.label = 1;
                Object outcome = ((Function1) this.target).invoke(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 ends here with an exception.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
