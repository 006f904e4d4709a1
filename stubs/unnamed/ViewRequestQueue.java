package unnamed;

/**
 * Stand-in for Compose foundation: BringIntoViewRequestPriorityQueue, a scroll node's pending
 * requests (ViewRequest), the newest last.
 */
public final class ViewRequestQueue {
    public final MutableVector items = new MutableVector(new Object[16]);
}
