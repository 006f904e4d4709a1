package unnamed;

/**
 * Stand-in for Compose UI: Placeable, a measured child of the given pixel size that its parent
 * places at a position.
 */
public abstract class PlacedItem {
    public int width;
    public int height;
    public int x;
    public int y;

    /** Data the parent layout attached to the child (weights, alignment); null if none. */
    public Object parentData() {
        return null;
    }

    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
