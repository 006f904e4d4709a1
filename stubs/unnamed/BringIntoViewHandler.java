package unnamed;

/**
 * Stand-in for Compose foundation: BringIntoViewResponderNode, which asks its scroll node to show
 * a child. Positions come from the coordinates given (no layout engine).
 */
public final class BringIntoViewHandler {
    public final ScrollNode scrollNode;
    public final CoordinateSpace coordinates;

    public BringIntoViewHandler(ScrollNode scrollNode, CoordinateSpace coordinates) {
        this.scrollNode = scrollNode;
        this.coordinates = coordinates;
    }

    /** The source's rect, in the child's coordinates, in this node's; null when it has none. */
    public static Bounds targetBounds(BringIntoViewHandler handler, CoordinateSpace child, BoundsSource source) {
        Bounds local = (Bounds) source.invoke();
        if (local == null) {
            return null;
        }
        long childOrigin = child.localToRoot(0L);
        long origin = handler.coordinates.localToRoot(0L);
        float dx = Float.intBitsToFloat((int) (childOrigin >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float dy = Float.intBitsToFloat((int) childOrigin) - Float.intBitsToFloat((int) origin);
        return local.offsetBy(ScrollNode.pack(dx, dy));
    }
}
