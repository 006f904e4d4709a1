package unnamed;

/**
 * Stand-in for Compose foundation: BackgroundNode as its outline read uses it: the shape (policy)
 * and the outline last made from it for the size and direction being drawn (result).
 */
public final class MeasureNode {
    public final ShapeSpec policy;
    public Outline result;

    public MeasureNode(ShapeSpec policy) {
        this.policy = policy;
    }
}
