package unnamed;

/**
 * Stand-in for Compose UI vector graphics: a move-to path command, absolute or relative, with
 * coordinates in dp.
 */
public final class PointCommand {
    public final boolean relative;
    public final float x;
    public final float y;

    public PointCommand(boolean relative, float x, float y) {
        this.relative = relative;
        this.x = x;
        this.y = y;
    }
}
