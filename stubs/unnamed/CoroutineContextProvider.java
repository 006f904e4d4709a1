package unnamed;

/**
 * Stand-in for Compose UI graphics: the draw context as a painter reads it; canvasHolder.canvas is
 * the DrawTransform (Canvas2) of the canvas being drawn on.
 */
public final class CoroutineContextProvider {
    /** Holds the current transform. */
    public static final class Holder {
        public Object canvas;
    }

    public final Holder canvasHolder = new Holder();

    public CoroutineContextProvider() {
    }
}
