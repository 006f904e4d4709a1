package unnamed;

/**
 * Stand-in for Compose UI graphics: CanvasDrawScope.DrawParams, what a draw scope draws with;
 * size is two float bit patterns, width high, height low.
 */
public final class DrawParams {
    public Density density;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public CanvasHandle canvas;
    public long size;

    public final long getSize() {
        return size;
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
