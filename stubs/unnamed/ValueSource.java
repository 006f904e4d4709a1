package unnamed;

/**
 * Stand-in for Compose animation: TargetBasedAnimation, the animation from an initial to a target
 * value under a spec and a type converter. This stand-in animates nothing (no animation engine is
 * rebuilt); it keeps what the animation was built from.
 */
public final class ValueSource {
    public final Object animationSpec;
    public final Object typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    /** Velocity to start from; null starts at rest. */
    public final Object initialVelocityVector;

    public ValueSource(Object animationSpec, Object typeConverter, Object initialValue, Object targetValue,
            Object initialVelocityVector) {
        this.animationSpec = animationSpec;
        this.typeConverter = typeConverter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialVelocityVector = initialVelocityVector;
    }

    // Animation's members as the frame loop (ChipView.kt runAnimation) reads them. With no engine
    // the animation takes no time: every frame is at the target, at rest, and finished.

    public Object typeConverter() {
        return typeConverter;
    }

    public Object targetValue() {
        return targetValue;
    }

    public boolean isInfinite() {
        return false;
    }

    public long durationNanos() {
        return 0L;
    }

    public Object valueAt(long playTimeNanos) {
        return targetValue;
    }

    public AnimationVector velocityAt(long playTimeNanos) {
        if (initialVelocityVector instanceof AnimationVector) {
            return ((AnimationVector) initialVelocityVector).newZero();
        }
        return ((AnimationVector) ((ValueConverter) typeConverter).toVector.invoke(targetValue)).newZero();
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return playTimeNanos >= durationNanos();
    }
}
