package unnamed;

/**
 * Stand-in for Compose animation: AnimationSpec, what an animation is built from. No animation
 * engine is rebuilt, so specs only carry their settings.
 */
public interface AnimationSpec {
}
