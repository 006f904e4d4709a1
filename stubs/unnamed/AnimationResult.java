package unnamed;

/**
 * Stand-in for Compose animation: what an animation run ended with (passed to its end callback).
 */
public final class AnimationResult {
}
