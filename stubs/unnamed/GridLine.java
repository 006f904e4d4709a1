package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation: one line of a lazy grid, the index of its first item and the
 * spans of its items.
 */
public final class GridLine {
    public final int firstItemIndex;
    public final List spans;

    public GridLine(int firstItemIndex, List spans) {
        this.firstItemIndex = firstItemIndex;
        this.spans = spans;
    }
}
