package unnamed;

/**
 * Stand-in for Compose foundation: the UpdatableAnimationState of a scroll node, the distance it
 * still has to scroll (no animation is run).
 */
public final class ScrollAnimation {
    public float target;
}
