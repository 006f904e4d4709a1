/*
 * Runs a two-argument suspend block once, with an empty context. The first resume calls the block,
 * the second returns its result, and any later resume throws.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * CreateContinuation for an empty context.
 */
public final class RestrictedCreateContinuation extends RestrictedContinuationImpl {
    public final Object receiver;
    public final BinaryFunction block;
    /**
     * 0 before the block runs, 1 after it is called, 2 once the result is returned.
     */
    private int label;

    public RestrictedCreateContinuation(Continuation completion, Object receiver, BinaryFunction block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
            // If the block suspends, its COROUTINE_SUSPENDED marker goes up to the caller, and the
            // next resumeWith arrives here with label 1.
            return block.invoke(receiver, this);
        }
        if (label == 1) {
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}
