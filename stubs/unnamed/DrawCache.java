package unnamed;

/**
 * Stand-in for Compose foundation: BorderCache, what a border node keeps between draws: the
 * offscreen bitmap and its canvas and draw scope, and a reusable path.
 */
public final class DrawCache {
    public BitmapHolder imageBitmap;
    public CanvasHandle canvas;
    public CanvasHolder canvasHolder;
    public PathHolder path;
}
