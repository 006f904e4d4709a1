package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: the callback a text field's host state reports new values
 * through; kind 4 stores the value in the field's state.
 */
public final class HostCallback implements Action1 {
    public final StateHolder state;
    public final int kind;

    public HostCallback(Object state, int kind) {
        // Compose MutableState or StateHolder: the project's states (ObservableState) are both.
        this.state = (StateHolder) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
