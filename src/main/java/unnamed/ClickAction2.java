package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Click actions on one state, by kind: 7 asks the wallpaper source picker to open its document
 * chooser by setting its request flag. Kinds 8 to 10 are the library toolbar's
 * (TemperatureSettingsContent kind 1): 8 asks to delete the selected videos (the pending action
 * "delete-selected", as the remove button of a card sets it), 9 switches sorting between date and
 * name, 10 drops the source filter. The other kinds belong to the screens that build them.
 */
public final class ClickAction2 implements ClickAction, Function0 {
    public final StateHolder state;
    public final int kind;

    public ClickAction2(StateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue("delete-selected");
                break;
            case 9:
                state.setValue(!(Boolean) state.getValue());
                break;
            case 10:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("ClickAction2 kind " + kind + " has no action here");
        }
        return Unit.INSTANCE;
    }
}
