package unnamed;

/**
 * Stand-in for Compose animation: AnimationState, the value, velocity and frame times an animation
 * leaves behind, which the next run continues from.
 */
public final class ChunkState {
    public final ValueConverter converter;
    public final ObservableState valueState;
    public AnimationVector velocityVector;
    /** Long.MIN_VALUE until a frame has run. */
    public long lastFrameTime = Long.MIN_VALUE;
    public long finishedTime = Long.MIN_VALUE;
    public boolean isRunning;

    public ChunkState(ValueConverter converter, Object initialValue, AnimationVector initialVelocity) {
        this.converter = converter;
        this.valueState = StateFactory.createState(initialValue);
        // Without a velocity the state starts at rest.
        this.velocityVector = initialVelocity != null ? initialVelocity.copy()
                : ((AnimationVector) converter.toVector.invoke(initialValue)).newZero();
    }
}
