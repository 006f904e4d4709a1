package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A button handing a state's current value to a chooser callback: kind 0 the catalog video to the
 * description picker, kind 2 the browsed folder to the caller that asked for a folder.
 */
public final class PickerAction implements ClickAction, Function0 {
    public final Function1 onSelect;
    public final kt1 state;
    public final int kind;

    public PickerAction(Function1 onSelect, kt1 state, int kind) {
        this.onSelect = onSelect;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(state.getValue());
        return Unit.INSTANCE;
    }
}
