package unnamed;

import kotlin.Unit;

/**
 * Kind 0: one group of the channel group menu (SettingsPageContent variant 2): shows only that
 * group's channels (first holds the group filter) and closes the menu (second).
 */
public final class GroupSelectAction implements ClickAction {
    public final String group;
    public final ObservableState first;
    public final ObservableState second;
    public final int kind;

    public GroupSelectAction(String group, ObservableState first, ObservableState second, int kind) {
        this.group = group;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.first.setValue(this.group);
        this.second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
