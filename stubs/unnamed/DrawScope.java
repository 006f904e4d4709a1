package unnamed;

/**
 * Stand-in for Compose UI: LayoutNodeDrawScope, the ContentDrawScope a draw node draws in, which
 * is also the Density. owner is its CanvasDrawScope, whose draw context (layoutScope) holds the
 * size being drawn (width high, height low, as float bits); the shrunk build reads that size
 * through density().
 */
public final class DrawScope implements Density {
    /** DrawContext: the size being drawn. */
    public static final class DrawContext {
        public final long size;

        public DrawContext(long size) {
            this.size = size;
        }

        public final long density() {
            return size;
        }
    }

    /** CanvasDrawScope: what the scope draws through. */
    public static final class CanvasScope {
        public final DrawContext layoutScope;

        public CanvasScope(DrawContext layoutScope) {
            this.layoutScope = layoutScope;
        }
    }

    public final CanvasScope owner;
    private final LayoutDirection layoutDirection;
    private final Density density;

    public DrawScope(long size, LayoutDirection layoutDirection, Density density) {
        this.owner = new CanvasScope(new DrawContext(size));
        this.layoutDirection = layoutDirection;
        this.density = density;
    }

    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
