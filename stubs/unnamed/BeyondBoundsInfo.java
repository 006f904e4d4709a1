package unnamed;

/**
 * Stand-in for Compose foundation: the item intervals kept composed beyond the visible bounds.
 */
public final class BeyondBoundsInfo {
    public final MutableVector intervals = new MutableVector(new Interval[16]);
}
