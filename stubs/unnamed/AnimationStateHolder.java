package unnamed;

/**
 * Stand-in for Compose animation core: AnimationState, the current value of an animated value,
 * held in an observable state so that readers are told when it moves.
 */
public final class AnimationStateHolder {
    public final ObservableState valueState;

    public AnimationStateHolder(Object initialValue) {
        this.valueState = StateFactory.createState(initialValue);
    }

    public Object getValue() {
        return this.valueState.getValue();
    }

    public void setValue(Object value) {
        this.valueState.setValue(value);
    }
}
