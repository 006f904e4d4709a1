package unnamed;

/**
 * Stand-in for Compose foundation: the measurer of lazy grid lines; the constraints of a child
 * are the cross sizes of its slots, packed (min high, max low).
 */
public final class GridMeasurer {
    public final GridSpanProvider spanProvider;
    public final int[] slotSizes;

    public GridMeasurer(GridSpanProvider spanProvider, int[] slotSizes) {
        this.spanProvider = spanProvider;
        this.slotSizes = slotSizes;
    }

    public final long childConstraints(int startSlot, int span) {
        int size = 0;
        for (int i = startSlot; i < Math.min(slotSizes.length, startSlot + span); i++) {
            size += slotSizes[i];
        }
        return ((long) size << 32) | (size & 0xffffffffL);
    }
}
