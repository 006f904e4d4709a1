package unnamed;

import android.content.Context;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Starts (or restarts, from the retry button) the opening of a torrent request: the states are
 * reset and a TorrentOpener runs on the IO dispatcher, since adding to TorrServer blocks.
 */
public abstract class PlayerActions {
    public static void perform(CoroutineScope scope, StateHolder results, StateHolder modeState, StateHolder error, Context context,
            TorrentOpenRequest request, ClickAction onDone, StateHolder selected, Function1 onResult, ClickAction onFinish,
            StateHolder loading, StateHolder jobState, PlayMode mode) {
        // A retry replaces the load still running, so two loads never write the same states.
        Job previous = (Job) jobState.getValue();
        if (previous != null) {
            previous.cancel((CancellationException) null);
        }
        modeState.setValue(mode);
        results.setValue(null);
        selected.setValue(null);
        error.setValue(null);
        loading.setValue(Boolean.TRUE);
        TorrentOpener opener = new TorrentOpener(context, request, onDone::invoke, results, onResult::invoke, onFinish::invoke, modeState,
                selected, error, loading);
        Function2 block = (coroutineScope, continuation) -> opener.open((Continuation) continuation);
        jobState.setValue(BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, block));
    }
}
