package unnamed;

/**
 * Stand-in for Compose UI graphics: Outline.Rectangle, a plain rectangle.
 */
public final class GenericOutline extends Outline {
    public final Rect2 rect;

    public GenericOutline(Rect2 rect) {
        this.rect = rect;
    }
}
