package unnamed;

/**
 * Stand-in for Compose runtime: mutableLongStateOf(value), an observable long.
 */
public final class LongStateHolder extends ObservableState {
    public LongStateHolder(long value) {
        super(value, StatePolicies.DEFAULT_POLICY);
    }

    public final long getLongValue() {
        return (Long) getValue();
    }

    public final void setLongValue(long value) {
        setValue(value);
    }
}
