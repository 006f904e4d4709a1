package unnamed;

/**
 * Stand-in for Compose foundation: GridCells.Adaptive, as many cells of at least minSize dp as fit.
 */
public final class GridItem {
    public final float minSize;

    public GridItem(float minSize) {
        this.minSize = minSize;
    }
}
