package unnamed;

/**
 * Stand-in for Compose UI vector graphics: builds a path in pixels at a screen density.
 */
public final class PathBuilder {
    public final float density;

    public PathBuilder(float density) {
        this.density = density;
    }

    public static void moveTo(PathBuilder builder, PathTarget target, float x, float y) {
        target.path.moveTo(x, y);
    }

    public static void relativeMoveTo(PathBuilder builder, PathTarget target, float dx, float dy) {
        target.path.rMoveTo(dx, dy);
    }
}
