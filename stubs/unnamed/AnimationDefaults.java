package unnamed;

/**
 * Stand-in for Compose animation core: the Offset vector converter's constants.
 */
public final class AnimationDefaults {
    /** The vector an unspecified Offset converts to. */
    public static final AnimationVector2D unspecifiedVector = new AnimationVector2D(Float.NaN, Float.NaN);

    private AnimationDefaults() {
    }
}
