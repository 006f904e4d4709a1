package unnamed;

import kotlin.Unit;

/**
 * A click that hands the current value of a state to a callback: kind 3 is a search result card's
 * click, kind 4 its long click, each given the card's catalog video as it is now.
 */
public final class CallbackAdapter implements ClickAction {
    public final Action1 callback;
    public final ObservableState state;
    public final int kind;

    public CallbackAdapter(Action1 callback, ObservableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.state.getValue());
        return Unit.INSTANCE;
    }
}
