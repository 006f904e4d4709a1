package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers of dialog buttons; kind 2 is the cancel button of the torrent preparation
 * dialog: it cancels the background work and clears the state that keeps the dialog open.
 */
public final class ClickLambda implements Function0 {
    public final Function0 action;
    public final kt1 state;
    public final int kind;

    public ClickLambda(Function0 action, kt1 state, int kind) {
        this.action = action;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                action.invoke();
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
