package unnamed;

import kotlin.Unit;

/**
 * A choice in the search filter sheet (TrackerFilterScreen) for a filter over the loaded results:
 * kind 1 the quality, kind 2 the tracker. It sets the filter (blank for any) and closes the sheet.
 */
public final class SetFilterAction implements ClickAction {
    public final String value;
    public final StateHolder filterState;
    public final StateHolder sheetState;
    public final int kind;

    public SetFilterAction(String value, StateHolder filterState, StateHolder sheetState, int kind) {
        this.value = value;
        this.filterState = filterState;
        this.sheetState = sheetState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.filterState.setValue(this.value);
        // A blank option closes the sheet.
        this.sheetState.setValue("");
        return Unit.INSTANCE;
    }
}
