/*
 * A suspend lambda whose body returns TorrServerManager.INSTANCE.isRunning() as its result. invoke
 * builds a fresh instance through create and runs its body at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * IO block of TorrentStatusRefresher.refresh (kind 1): whether the bundled TorrServer runs.
 */
public final class DelayBlock extends CoroutineImpl implements Function2 {
    public final int kind;

    public DelayBlock(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Each call gets a new instance bound to its own completion, so repeated invocations share no
     * state.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DelayBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DelayBlock(this.arity, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed incoming result before the check runs.
        ResultKt.throwOnFailure(result);
        return TorrServerManager.INSTANCE.isRunning();
    }
}
