package unnamed;

/**
 * Stand-in for Compose foundation: the lazy layout beyond-bounds modifier; keeps its inputs.
 */
public final class BeyondBoundsModifier implements Modifier2 {
    public final BeyondBoundsState state;
    public final BeyondBoundsInfo info;
    public final Orientation orientation;

    public BeyondBoundsModifier(BeyondBoundsState state, BeyondBoundsInfo info, Orientation orientation) {
        this.state = state;
        this.info = info;
        this.orientation = orientation;
    }
}
