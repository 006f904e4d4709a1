package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The onFocusChanged listener of ActionButton.PageIndicator (kind 24): keeps whether the slider
 * has focus in its state, so the border shows while it does.
 */
public final class FocusStateUpdater implements Function1 {
    public final kt1 focused;
    public final int kind;

    public FocusStateUpdater(kt1 focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        focused.setValue(Boolean.valueOf(((FocusStateValue) state).isFocused()));
        return Unit.INSTANCE;
    }
}
