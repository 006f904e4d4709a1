package unnamed;

/**
 * Stand-in for Compose runtime: mutableIntStateOf(0) as the search screen uses it, an observable
 * int read with get() and written with set().
 */
public final class IntCounter extends ObservableState implements androidx.compose.runtime.MutableIntState {
    public IntCounter(int value) {
        super(value, StatePolicies.DEFAULT_POLICY);
    }

    public final int get() {
        return (Integer) getValue();
    }

    public final void set(int value) {
        setValue(value);
    }

    @Override
    public final int getIntValue() {
        return get();
    }

    @Override
    public final void setIntValue(int value) {
        set(value);
    }
}
