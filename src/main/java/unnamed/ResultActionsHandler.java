/*
 * Handles the choice from the search screen's actions dialog. The result slot is cleared first,
 * then a fresh PlayerActionSupplier is built from the screen's states and run once. The handler
 * keeps no state of its own: every holder, the scope, the callbacks and the context belong to the
 * screen and are only passed on. A handler built for one result always opens that same taskInfo,
 * whatever happened on the screen since.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The search screen's actions dialog handler (TorrentDialogs.actions hands it the chosen
 * PlayMode): it closes the dialog and opens the result to play or to download, through the same
 * PlayerActionSupplier the details dialog's buttons use. The states come in the order that
 * TaskDetailsScreen takes them; detailsState holds the catalog entry matched to the result.
 */
public final class ResultActionsHandler implements Action1 {
    public final CoroutineScope scope;
    public final ClickAction onFinished;
    public final Function1 onVideoChosen;
    public final StateHolder detailsState;
    public final StateHolder openingResultState;
    public final StateHolder openErrorState;
    public final StateHolder openJobState;
    public final StateHolder descriptionResultState;
    public final StateHolder actionsResultState;
    public final StateHolder videoFilesState;
    public final StateHolder openedFileState;
    public final StateHolder pendingActionState;
    public final StateHolder openStatusState;
    public final StateHolder openProgressState;
    public final StateHolder openDetailsState;
    public final StateHolder videoActionState;
    public final StateHolder playbackState;
    /**
     * Passed to the supplier, which uses it to tell open requests apart.
     */
    public final IntState openRequestCounter;
    public final TaskInfo taskInfo;
    public final Context context;

    public ResultActionsHandler(CoroutineScope scope, ClickAction onFinished, Function1 onVideoChosen,
            StateHolder detailsState, StateHolder openingResultState, StateHolder openErrorState,
            StateHolder openJobState, StateHolder descriptionResultState, StateHolder actionsResultState,
            StateHolder videoFilesState, StateHolder openedFileState, StateHolder pendingActionState,
            StateHolder openStatusState, StateHolder openProgressState, StateHolder openDetailsState,
            StateHolder videoActionState, StateHolder playbackState, IntState openRequestCounter, TaskInfo taskInfo,
            Context context) {
        this.scope = scope;
        this.onFinished = onFinished;
        this.onVideoChosen = onVideoChosen;
        this.detailsState = detailsState;
        this.openingResultState = openingResultState;
        this.openErrorState = openErrorState;
        this.openJobState = openJobState;
        this.descriptionResultState = descriptionResultState;
        this.actionsResultState = actionsResultState;
        this.videoFilesState = videoFilesState;
        this.openedFileState = openedFileState;
        this.pendingActionState = pendingActionState;
        this.openStatusState = openStatusState;
        this.openProgressState = openProgressState;
        this.openDetailsState = openDetailsState;
        this.videoActionState = videoActionState;
        this.playbackState = playbackState;
        this.openRequestCounter = openRequestCounter;
        this.taskInfo = taskInfo;
        this.context = context;
    }

    @Override
    public Object invoke(Object action) {
        // Cleared before the supplier starts, so the dialog is gone while opening is still in
        // progress. The supplier gets the same holder and may set it again.
        actionsResultState.setValue(null);
        // The supplier takes the states in its own order, not the constructor's:
        // openRequestCounter follows openJobState, and the callbacks come after openDetailsState.
        // A change here must follow that signature. The last argument is 1 only when action is the
        // PlayMode.Download constant, compared by reference. Any other value, null included, gives
        // 0.
        new PlayerActionSupplier(taskInfo, detailsState, scope, openingResultState, openErrorState, openJobState,
                openRequestCounter, descriptionResultState, actionsResultState, videoFilesState, openedFileState,
                pendingActionState, openStatusState, openProgressState, openDetailsState, onVideoChosen, onFinished,
                context, videoActionState, playbackState, action == PlayMode.Download ? 1 : 0).invoke();
        return Unit.INSTANCE;
    }
}
