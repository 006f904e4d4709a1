package unnamed;

/**
 * Stand-in for Compose UI graphics: the brush or colour filter a draw call is given (ARGB colour).
 */
public final class PaintSpec {
    public final int color;

    public PaintSpec(int color) {
        this.color = color;
    }
}
