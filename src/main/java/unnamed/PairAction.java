package unnamed;

import kotlin.Unit;

/**
 * Kind 8: the channel group menu's "all channels" (SettingsPageContent variant 2): clears the
 * group filter (first; blank, as the Live toolbar reads it with isBlank) and closes the menu (second).
 */
public final class PairAction implements ClickAction {
    public final ObservableState first;
    public final ObservableState second;
    public final int kind;

    public PairAction(ObservableState first, ObservableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.first.setValue("");
        this.second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
