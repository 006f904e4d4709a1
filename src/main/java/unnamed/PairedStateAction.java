package unnamed;

import kotlin.Unit;

/**
 * "Back to results" in the search filter sheet (TrackerFilterScreen, kind 11): closes the option
 * sheet and the filters dialog behind it.
 */
public final class PairedStateAction implements ClickAction {
    public final StateHolder sheetState;
    public final StateHolder dialogState;
    public final int kind;

    public PairedStateAction(StateHolder sheetState, StateHolder dialogState, int kind) {
        this.sheetState = sheetState;
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.sheetState.setValue("");
        this.dialogState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
