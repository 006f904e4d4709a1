package unnamed;

import kotlin.Unit;

/**
 * Cancels the opening of a search result (kind 0): the opening dialog's cancel button.
 */
public final class OpenCancelAction implements ClickAction {
    public final IntState openRequestCounter;
    public final ObservableState openJobState;
    public final ObservableState openingResultState;
    public final ObservableState openStatusState;
    public final ObservableState openProgressState;
    public final int kind;

    public OpenCancelAction(IntState openRequestCounter, ObservableState openJobState, ObservableState openingResultState,
            ObservableState openStatusState, ObservableState openProgressState, int kind) {
        this.openRequestCounter = openRequestCounter;
        this.openJobState = openJobState;
        this.openingResultState = openingResultState;
        this.openStatusState = openStatusState;
        this.openProgressState = openProgressState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SearchScreenKt.cancelTorrentOpening(openRequestCounter, openJobState, openingResultState, openStatusState, openProgressState);
        return Unit.INSTANCE;
    }
}
