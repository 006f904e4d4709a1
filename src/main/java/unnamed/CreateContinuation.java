package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A not yet started coroutine over a suspend block that is not a compiled suspend lambda: the
 * first resume calls block(receiver, this), the second passes the block's result on.
 */
public final class CreateContinuation extends ContinuationImpl {
    public final BinaryFunction block;
    public final Object receiver;
    private int label;

    public CreateContinuation(Continuation completion, CoroutineContext context, BinaryFunction block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            ResultKt.throwOnFailure(result);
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
