package unnamed;

import kotlin.Unit;

/**
 * A filter button of the library toolbar (kind 3 favourites, 4 watch later): turns its filter on
 * or off; the two filters exclude each other, so turning one on turns the other off.
 */
public final class FilterToggle implements ClickAction {
    public final StateHolder filterState;
    public final StateHolder otherFilterState;
    public final int kind;

    public FilterToggle(StateHolder filterState, StateHolder otherFilterState, int kind) {
        this.filterState = filterState;
        this.otherFilterState = otherFilterState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean on = !(Boolean) this.filterState.getValue();
        this.filterState.setValue(on);
        if (on) {
            this.otherFilterState.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
