package unnamed;

import kotlin.Unit;

/**
 * A small lambda over a state: kind 19 closes the Reddit collection picker (sets false); kind 20
 * is the content host's coordinates provider, which reads the state.
 */
public final class StateResetAction implements ClickAction {
    public final ObservableState state;
    public final int kind;

    public StateResetAction(ObservableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 20) {
            return state.getValue();
        }
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
