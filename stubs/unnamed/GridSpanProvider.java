package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation: LazyGridSpanLayoutProvider with every item one slot wide:
 * line n holds the items n * slotCount onwards.
 */
public final class GridSpanProvider {
    public final int slotCount;
    public final int itemCount;

    public GridSpanProvider(int slotCount, int itemCount) {
        this.slotCount = slotCount;
        this.itemCount = itemCount;
    }

    public final int spanCount(int index) {
        return 1;
    }

    public final GridLine lineAt(int line) {
        int first = line * slotCount;
        ArrayList spans = new ArrayList();
        for (int i = first; i < Math.min(itemCount, first + slotCount); i++) {
            spans.add(new GridSpan(1));
        }
        return new GridLine(first, spans);
    }
}
