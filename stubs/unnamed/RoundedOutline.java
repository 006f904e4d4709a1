package unnamed;

/**
 * Stand-in for Compose UI graphics: Outline.Generic, an outline of any path.
 */
public final class RoundedOutline extends Outline {
    public final PathHolder path;

    public RoundedOutline(PathHolder path) {
        this.path = path;
    }
}
