package unnamed;

/**
 * Stand-in for Compose animation core: Animatable(initialValue, typeConverter,
 * visibilityThreshold), a value that animations move. No animation is rebuilt: the value goes to
 * its target at once. Bit 3 of defaults leaves the label at its default.
 */
public final class Animator {
    public final ValueConverter typeConverter;
    public final Object visibilityThreshold;
    /** The current value. */
    public final AnimationStateHolder state;

    public Animator(Object initialValue, ValueConverter typeConverter, Object visibilityThreshold, int defaults) {
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
        this.state = new AnimationStateHolder(initialValue);
    }

    public Object getValue() {
        return this.state.getValue();
    }

    /** snapTo(target): the value becomes target without animating. */
    public void snapTo(Object target) {
        this.state.setValue(target);
    }
}
