package unnamed;

/**
 * Stand-in for Compose Material 3 text field layout: where a slot box puts its content; icons are
 * centred, the other slots start at the top start.
 */
public final class BoxAlignments {
    public static final Alignment iconAlignment = new BiasedAlignment(0.0F, 0.0F);
    public static final Alignment contentAlignment = new BiasedAlignment(-1.0F, -1.0F);

    private BoxAlignments() {
    }
}
