package unnamed;

import kotlin.Unit;

/**
 * Click on a tab of the search sources page (kind 2): selects the tab at index and folds the
 * filter panel, whose contents belong to the tab that was open.
 */
public final class TabSelectAction implements ClickAction {
    public final int index;
    public final StateHolder filtersExpanded;
    public final IntState selectedTab;
    public final int kind;

    public TabSelectAction(int index, StateHolder filtersExpanded, IntState selectedTab, int kind) {
        this.index = index;
        this.filtersExpanded = filtersExpanded;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selectedTab.setIntValue(this.index);
        this.filtersExpanded.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
