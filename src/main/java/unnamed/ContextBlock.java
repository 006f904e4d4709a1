package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * IO block of TorrentStatusRefresher.refresh (kind 4): the running TorrServer's torrent list. The
 * server is not started for it; a stopped server gives an empty list.
 */
public final class ContextBlock extends CoroutineImpl implements Function2 {
    public final Context context;
    public final int kind;

    public ContextBlock(Context context, Continuation completion, int kind) {
        super(2, completion);
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContextBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ContextBlock(this.context, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return TorrServerManager.INSTANCE.listTorrentsFor(this.context, false);
    }
}
