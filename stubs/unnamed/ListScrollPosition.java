package unnamed;

import kotlin.ranges.IntRange;

/**
 * Stand-in for Compose foundation: LazyListScrollPosition. flow holds the nearest range, the
 * items around the first visible one whose keys are looked up by index (a 30 item window plus 100
 * extra items: 0..129 while the list is at its start).
 */
public final class ListScrollPosition {
    public final ObservableState flow = new ObservableState(new IntRange(0, 129), null);
}
