package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The confirm buttons of the torrent removal dialogs: kind 5 clears the whole NovaTorr queue
 * (CoroutineTask kind 10), kind 6 removes one torrent (CoroutineTask kind 9). The work runs off the
 * main thread; the task posts the new torrent list and message to the main thread itself, and a
 * failure (a download still running, the server not answering) is shown in the status state.
 */
public final class ClearQueueAction implements ClickAction {
    public final int kind;
    public final CoroutineScope scope;
    public final ClickAction onDone;
    public final StateHolder dialogState;
    public final StateHolder libraryState;
    public final StateHolder indicatorState;
    public final StateHolder torrentsState;
    public final StateHolder liveState;
    public final StateHolder rootState;
    public final StateHolder statusState;
    public final TorrentItem torrent;
    public final Context context;

    /** Kind 5: clear the whole queue. */
    public ClearQueueAction(CoroutineScope scope, ClickAction onDone, StateHolder dialogState, StateHolder libraryState,
            StateHolder indicatorState, StateHolder torrentsState, StateHolder liveState, StateHolder rootState,
            StateHolder statusState, Context context) {
        this.kind = 5;
        this.scope = scope;
        this.onDone = onDone;
        this.dialogState = dialogState;
        this.libraryState = libraryState;
        this.indicatorState = indicatorState;
        this.torrentsState = torrentsState;
        this.liveState = liveState;
        this.rootState = rootState;
        this.statusState = statusState;
        this.torrent = null;
        this.context = context;
    }

    /** Kind 6: remove one torrent. */
    public ClearQueueAction(CoroutineScope scope, ClickAction onDone, StateHolder dialogState, StateHolder libraryState,
            StateHolder indicatorState, StateHolder torrentsState, StateHolder liveState, StateHolder statusState,
            TorrentItem torrent, Context context) {
        this.kind = 6;
        this.scope = scope;
        this.onDone = onDone;
        this.dialogState = dialogState;
        this.libraryState = libraryState;
        this.indicatorState = indicatorState;
        this.torrentsState = torrentsState;
        this.liveState = liveState;
        this.rootState = null;
        this.statusState = statusState;
        this.torrent = torrent;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context appContext = this.context.getApplicationContext();
        // Kind 10 clears the dialog state and shows the remaining list and a summary; kind 9
        // publishes the remaining list and reports into the status state.
        CoroutineTask task = this.kind == 5
                ? new CoroutineTask(appContext, this.dialogState, this.torrentsState, this.statusState, 10)
                : new CoroutineTask(appContext, this.torrent, this.torrentsState, this.statusState, 9);
        if (this.kind == 6) {
            this.dialogState.setValue(null);
        }
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (receiver, continuation) -> {
            try {
                task.invoke();
                // Posted after the task's own state update, so the caller sees the new list.
                main.post(() -> this.onDone.invoke());
            } catch (RuntimeException e) {
                String message = e.getMessage();
                main.post(() -> this.statusState.setValue(message != null ? message
                        : "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0442\u043e\u0440\u0440\u0435\u043d\u0442"));
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
