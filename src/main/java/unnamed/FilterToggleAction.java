/*
 * A click action that changes a shared filter state and then increments a revision counter. Kinds
 * 0 and 1 toggle a named filter, and choosing the filter that is already active clears it to an
 * empty string. Kind 2 resets the filter to null, and any other kind writes false.
 */
package unnamed;

import kotlin.Unit;

public final class FilterToggleAction implements Action {
    public final StateHolder filterState;
    public final IntState revision;
    public final int kind;

    public FilterToggleAction(StateHolder filterState, IntState revision, int i) {
        this.kind = i;
        this.filterState = filterState;
        this.revision = revision;
    }

    @Override
    public final Object invoke() {
        String str = "";
        Unit unit = Unit.INSTANCE;
        IntState intState = this.revision;
        StateHolder kt = this.filterState;

        // The revision is incremented on every path, even when the value written equals the old
        // one. Example: when the value is favorite, kind 0 writes an empty string; when the value
        // is later, kind 0 writes favorite.
        switch (this.kind) {
            case 0:
                if (!Equality.areEqual((String) kt.getValue(), "favorite")) {
                    str = "favorite";
                }
                kt.setValue(str);
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 1:
                if (!Equality.areEqual((String) kt.getValue(), "later")) {
                    str = "later";
                }
                kt.setValue(str);
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 2:
                kt.setValue(null);
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            case 3:
                kt.setValue(false);
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            default: {
                kt.setValue(false);
                intState.setIntValue(intState.getIntValue() + 1);
                return unit;
            }
        }
    }
}
