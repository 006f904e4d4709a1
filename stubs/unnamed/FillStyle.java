package unnamed;

/**
 * Stand-in for Compose UI graphics: Fill, the draw style that fills shapes.
 */
public final class FillStyle extends DrawStyle2 {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
