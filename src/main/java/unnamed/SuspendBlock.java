package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend lambdas of several callers merged into one class (Kotlin's SuspendLambda); kind says
 * which body runs, and first and second hold what that body captured. Kotlin lambdas of their own
 * extend it through the (arity, completion) constructor.
 *  14: MainActivity: opens a URI handed to the app (a video, playlist or link) through the media
 *      library off the main thread, starts what it gives, then closes the entry activity.
 *  25: CoroutineBridge.drag (DraggableState.drag inlined): runs the drag block (second) with the
 *      state (first) as its drag scope.
 */
public class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    /** Value the lambda was invoked with (its receiver or first argument). */
    public Object receiver;
    public int label;

    protected SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = -1;
        this.first = null;
        this.second = null;
    }

    public SuspendBlock(Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        SuspendBlock block = new SuspendBlock(first, second, completion, kind);
        block.receiver = value;
        return block;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendBlock) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 14: {
                // The entry activity (MainActivity); only its Activity side is used here.
                Activity activity = (Activity) first;
                Uri uri = (Uri) second;
                Object opened;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    // The library reads and imports on the IO pool (LoadPlaylistBlock block 4).
                    try {
                        opened = a21.withContext(Dispatchers.getIO(), new LoadPlaylistBlock(activity, uri, null, 4), this);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable error) {
                        opened = new kotlin.Result.Failure(error);
                    }
                    if (opened == suspended) {
                        return suspended;
                    }
                } else {
                    opened = result;
                    if (opened instanceof kotlin.Result.Failure
                            && ((kotlin.Result.Failure) opened).exception instanceof CancellationException) {
                        throw (CancellationException) ((kotlin.Result.Failure) opened).exception;
                    }
                }
                // A URI the library cannot open only closes the entry activity; nothing is started.
                if (opened instanceof kotlin.Result.Failure) {
                    Log.w("NovaMedia", "Open " + uri + ": " + ((kotlin.Result.Failure) opened).exception.getClass().getSimpleName());
                } else if (opened instanceof Intent) {
                    activity.startActivity((Intent) opened);
                }
                activity.finish();
                return Unit.INSTANCE;
            }
            case 25: {
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    if (((Function2) second).invoke(first, this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SuspendBlock has no kind " + kind);
        }
    }
}
