package unnamed;

import kotlin.Unit;

/**
 * Opens a dialog by setting its flag, chosen by kind.
 */
public final class OpenLambda implements Action, ClickAction {
    public final StateHolder dialogState;
    public final int kind;

    public OpenLambda(Object dialogState, int kind) {
        // Compose MutableState or StateHolder: the project's states (ObservableState) are both.
        this.dialogState = (StateHolder) dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                // Search sources: opens the web trackers dialog.
                this.dialogState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("OpenLambda kind " + this.kind);
        }
    }
}
