package unnamed;

import kotlin.Unit;

/**
 * Click actions on one state, by kind: 7 asks the wallpaper source picker to open its document
 * chooser by setting its request flag. The other kinds belong to the screens that build them.
 */
public final class ClickAction2 implements ClickAction, hn0 {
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
            default:
                throw new IllegalStateException("ClickAction2 kind " + kind + " has no action here");
        }
        return Unit.INSTANCE;
    }
}
