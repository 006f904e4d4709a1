package unnamed;

/**
 * A point with its order and a score; MultiKeyComparator kind 20 orders by order, kind 21 by score.
 */
public final class RankedPoint {
    public final int order;
    public final float score;

    public RankedPoint(int order, float score) {
        this.order = order;
        this.score = score;
    }
}
