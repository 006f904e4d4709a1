package unnamed;

/**
 * Stand-in for Compose UI vector graphics: ImageVector, a named vector image with its size in dp,
 * its viewport, its root group, its tint and whether it mirrors in right-to-left layouts.
 * generationKey tells images apart for painter caching.
 */
public final class VectorImage {
    private static int nextGeneration;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final float generationKey;

    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        synchronized (VectorImage.class) {
            this.generationKey = nextGeneration++;
        }
    }
}
