package unnamed;

/**
 * Stand-in for Compose animation: SpringSpec (spring()), a spring's damping ratio, stiffness and
 * visibility threshold. The stand-in keeps the values; nothing animates.
 */
public final class AnimSpec implements AnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public AnimSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
