package unnamed;

/**
 * Stand-in for Compose UI: NodeCoordinator, which places and draws a layout node. A node that is
 * not placed, or is drawn fully transparent, counts as transparent.
 */
public final class CoordinatorNode {
    public boolean isPlaced;
    public float alpha = 1.0F;

    public final boolean isTransparent() {
        return !isPlaced || alpha == 0.0F;
    }
}
