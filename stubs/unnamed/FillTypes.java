package unnamed;

/**
 * Stand-in for Compose UI graphics: PathFillType values (as PathNode.fillType keeps them).
 */
public abstract class FillTypes {
    /** Non-zero winding, the default of vector paths. */
    public static final int DEFAULT = 0;
}
