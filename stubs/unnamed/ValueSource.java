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
}
