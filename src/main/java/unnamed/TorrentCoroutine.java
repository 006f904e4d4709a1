package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas of several callers merged into one class; kind says which body runs, and
 * first, second and third hold what that body captured.
 *   6: FlowPipeline.performFling: runs the scroll block (third) under the pipeline's mutex with
 *      priority second.
 *  19: the part of kind 6 run while holding the mutex: marks the pipeline flinging around the
 *      block (second), which receives the scroll scope.
 */
public final class TorrentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** Value the lambda was invoked with (its receiver or first argument). */
    public Object receiver;
    public int label;

    public TorrentCoroutine(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public TorrentCoroutine(Object first, Object second, Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TorrentCoroutine coroutine = new TorrentCoroutine(first, second, third, completion, kind);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((TorrentCoroutine) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 6: {
                FlowPipeline pipeline = (FlowPipeline) first;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    Object r = pipeline.mutex.mutateWith(pipeline.flingHelper, (TrackSelector) second,
                            new TorrentCoroutine(pipeline, third, null, 19), this);
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FlowPipeline pipeline = (FlowPipeline) first;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    pipeline.isFlinging.setValue(Boolean.TRUE);
                    label = 1;
                    Object r;
                    try {
                        r = ((Function2) second).invoke(receiver, this);
                    } catch (Throwable t) {
                        pipeline.isFlinging.setValue(Boolean.FALSE);
                        throw t;
                    }
                    if (r == suspended) {
                        return suspended;
                    }
                } else {
                    // Resumed after the block suspended: the flag is cleared whether it ended
                    // normally or failed.
                    pipeline.isFlinging.setValue(Boolean.FALSE);
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                pipeline.isFlinging.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("TorrentCoroutine has no kind " + kind);
        }
    }
}
