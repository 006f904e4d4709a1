package unnamed;

import kotlin.Unit;

/**
 * The cancel button of the torrent removal dialogs (kind 23 clear-all, 26 single torrent): closes
 * the dialog by clearing its state.
 */
public final class CancelDialogAction implements ClickAction {
    public final StateHolder dialogState;
    public final int kind;

    public CancelDialogAction(StateHolder dialogState, int kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
