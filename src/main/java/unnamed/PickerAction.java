package unnamed;

import kotlin.Unit;

/**
 * A button handing a state's current value to a chooser callback: kind 0 the catalog video to the
 * description picker, kind 2 the browsed folder to the caller that asked for a folder.
 */
public final class PickerAction implements ClickAction, hn0 {
    public final jn0 onSelect;
    public final kt1 state;
    public final int kind;

    public PickerAction(jn0 onSelect, kt1 state, int kind) {
        this.onSelect = onSelect;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.a(state.getValue());
        return Unit.INSTANCE;
    }
}
