package unnamed;

/**
 * Stand-in for Compose animation: why an animation run ended (AnimationEndReason).
 */
public enum fb {
    BoundReached,
    Finished
}
