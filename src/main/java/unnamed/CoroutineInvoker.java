/*
 * Runs a two-argument suspend block as a resumable state machine. The first resume starts the
 * block with the stored context and this object as continuation. A second resume hands back the
 * block's result, and any later resume fails as already completed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class CoroutineInvoker extends ContinuationImpl {
    public final Function2 block;
    public final Continuation context;
    public int label;
    public CoroutineInvoker(Continuation completion,Continuation context,Function2 function2) {
        super(completion);
        this.block=function2;
        this.context=context;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                this.label=1;
                ResultUtils.throwOnFailure(result);
                Function2 block=this.block;
                TypeHelpers.checkFunctionArity(2,block);
                // Passing this as the continuation means a suspended block comes back here with
                // label already set to 1.
                return block.invoke(this.context,this);
            case 1:
                this.label=2;
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                CoroutineCheck.illegalState("This coroutine had already completed");
    }
        return null;
    }
}
