package unnamed;

/**
 * Stand-in for Compose foundation: the scrollable node of a list, its axis and whether scrolling
 * is reversed.
 */
public final class ScrollerNode {
    public final ScrollAxis orientation;
    public final boolean reverseDirection;

    public ScrollerNode(ScrollAxis orientation, boolean reverseDirection) {
        this.orientation = orientation;
        this.reverseDirection = reverseDirection;
    }
}
