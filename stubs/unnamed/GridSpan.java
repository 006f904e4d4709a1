package unnamed;

/**
 * Stand-in for Compose foundation: GridItemSpan, the span packed in a long.
 */
public final class GridSpan {
    public final long packed;

    public GridSpan(long packed) {
        this.packed = packed;
    }
}
