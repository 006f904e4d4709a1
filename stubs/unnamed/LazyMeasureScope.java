package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose foundation: the measure scope of a lazy grid; measureItem records the item
 * with its slot, span and constraints (no layout is computed here).
 */
public final class LazyMeasureScope {
    public final int spacing;
    public final ArrayList measured = new ArrayList();

    public LazyMeasureScope(int spacing) {
        this.spacing = spacing;
    }

    public final Object measureItem(int index, int slot, int span, int spacing, long constraints) {
        Object[] item = {index, slot, span, spacing, constraints};
        measured.add(item);
        return item;
    }
}
