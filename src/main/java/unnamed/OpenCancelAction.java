package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Cancels the opening of a search result: the opening dialog's cancel button (kind 0), and in the
 * opening dialog's content its cancel (1) and choose-another-release (2) buttons. It is a Kotlin
 * function reference to cancelTorrentOpening, as the dialog content casts it.
 */
public final class OpenCancelAction extends FunctionReferenceImpl implements ClickAction {
    public final IntState openRequestCounter;
    public final StateHolder openJobState;
    public final StateHolder openingResultState;
    public final StateHolder openStatusState;
    public final StateHolder openProgressState;
    public final int kind;

    public OpenCancelAction(IntState openRequestCounter, StateHolder openJobState, StateHolder openingResultState,
            StateHolder openStatusState, StateHolder openProgressState, int kind) {
        super(0, SearchScreenKt.class, "cancelTorrentOpening",
                "cancelTorrentOpening(Lunnamed/IntState;Lunnamed/ObservableState;Lunnamed/ObservableState;Lunnamed/ObservableState;Lunnamed/ObservableState;)V", 0);
        this.openRequestCounter = openRequestCounter;
        this.openJobState = openJobState;
        this.openingResultState = openingResultState;
        this.openStatusState = openStatusState;
        this.openProgressState = openProgressState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SearchScreenKt.cancelTorrentOpening(openRequestCounter, (ObservableState) openJobState, (ObservableState) openingResultState,
                (ObservableState) openStatusState, (ObservableState) openProgressState);
        return Unit.INSTANCE;
    }
}
