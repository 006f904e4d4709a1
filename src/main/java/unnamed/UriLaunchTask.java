/*
 * Runs the start of a download as a Kotlin suspend lambda whose label field drives a two-step
 * state machine: the first call hands the blocking start to withContext on the IO dispatcher, and
 * invokeSuspend either gets its result at once or is called again with it later. Both paths then
 * meet at one outcome handler. That handler clears pending first, then maps failure, true and
 * anything else to the three states.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend block of the download dialog's start button (DeferredLaunchAction branch 2): starts the
 * torrent file download into the picked folder (ResultKt.startTorrentDownload) on the IO pool.
 * started is set when the download service was started; otherwise the message line says why.
 * pending, set by the click, is cleared at the end.
 */
public final class UriLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured from the click; create copies them into each new instance.
     */
    public final Context context;
    public final Episode episode;
    public final Uri treeUri;
    public final StateHolder started;
    public final StateHolder message;
    public final StateHolder pending;
    /**
     * 0 before the IO call and 1 after it, so a resumed call goes straight to the outcome.
     */
    public int label;

    public UriLaunchTask(Context context, Episode episode, Uri treeUri, StateHolder started, StateHolder message, StateHolder pending, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.episode = episode;
        this.treeUri = treeUri;
        this.started = started;
        this.message = message;
        this.pending = pending;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UriLaunchTask(context, episode, treeUri, started, message, pending, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy through create and starts it with Unit, as Kotlin's coroutine
        // builders expect.
        return ((UriLaunchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            // Set before the call, so a later resume takes the else branch.
            label = 1;
            try {
                outcome = a21.withContext(Dispatchers.getIO(),
                        (scope, continuation) -> ResultKt.startTorrentDownload(context, episode, treeUri), this);
            } catch (Throwable error) {
                // A synchronous throw is wrapped like a resumed failure, so both paths meet the
                // same handling below.
                outcome = new Result.Failure(error);
            }
            // withContext will resume this lambda later through invokeSuspend, with the result as
            // its argument.
            if (outcome == suspended) {
                return suspended;
            }
        } else {
            outcome = result;
        }
        // Cleared on every path, including before a cancellation is rethrown.
        pending.setValue(Boolean.FALSE);
        if (outcome instanceof Result.Failure) {
            Throwable error = ((Result.Failure) outcome).exception;
            // Rethrown, so the coroutine ends cancelled instead of showing a message.
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            message.setValue("Не удалось начать скачивание: " + error.getClass().getSimpleName());
        } else if (Boolean.TRUE.equals(outcome)) {
            started.setValue(Boolean.TRUE);
        } else {
            // startTorrentDownload refuses while another download is claimed or active.
            message.setValue("Не удалось начать скачивание. Дождитесь окончания другой загрузки или отмените её.");
        }
        return Unit.INSTANCE;
    }
}
