package unnamed;

/**
 * Stand-in for Compose runtime: mutableIntStateOf(value), an observable int. The first commit's
 * IntState is the same state built on snapshots; once it compiles, mutableIntStateOf returns it
 * and this class goes.
 */
public final class IntStateHolder extends ObservableState implements androidx.compose.runtime.MutableIntState {
    public IntStateHolder(int value) {
        super(value, StatePolicies.DEFAULT_POLICY);
    }

    public final int getIntValue() {
        return (Integer) getValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}
