package unnamed;

/**
 * Stand-in for Compose UI graphics: DrawScope of a Canvas composable; size packs width (high) and
 * height (low) as float bits.
 */
public final class DrawScope2 {
    /** DrawContext: what the scope draws on. */
    public static final class DrawContext {
        public final CanvasHandle canvas;

        public DrawContext(CanvasHandle canvas) {
            this.canvas = canvas;
        }

        public final CanvasHandle getCanvas() {
            return canvas;
        }
    }

    public final DrawContext drawContext;
    public final long size;

    public DrawScope2(CanvasHandle canvas, long size) {
        this.drawContext = new DrawContext(canvas);
        this.size = size;
    }

    public final DrawContext getDrawContext() {
        return drawContext;
    }

    public final long getSize() {
        return size;
    }
}
