package unnamed;

import kotlin.Unit;

/**
 * "Search again" of the network scan dialog (LauncherSettingsLambda kind 3, kind 3 here): clears
 * the stop flag and bumps the scan counter, which the scan effect is keyed on, so a new scan runs.
 */
public final class SearchAgainAction implements ClickAction {
    public final StateHolder stopped;
    public final IntState counter;
    public final int kind;

    public SearchAgainAction(StateHolder stopped, IntState counter, int kind) {
        this.stopped = stopped;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        stopped.setValue(Boolean.FALSE);
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
