package unnamed;

/**
 * Stand-in for Compose UI graphics: Outline.Rounded, a rectangle with corner radii.
 */
public final class RectOutline extends Outline {
    public final si2 roundRect;

    public RectOutline(si2 roundRect) {
        this.roundRect = roundRect;
    }
}
