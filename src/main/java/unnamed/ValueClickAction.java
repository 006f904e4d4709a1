package unnamed;

import kotlin.Unit;

/**
 * A click that puts a fixed value into an int state (the cache settings' "recommended value"
 * button sets the buffer to the size recommended for this device's memory).
 */
public final class ValueClickAction implements ClickAction {
    public final int value;
    public final IntState state;

    public ValueClickAction(int value, IntState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
