package unnamed;

/**
 * Stand-in for Compose runtime: mutableIntStateOf, an observable int. Reading it while composing
 * ties the reader to it; a write of another value recomposes the readers.
 */
public final class IntCell extends ObservableState {
    public IntCell(int value) {
        super(value, StatePolicies.DEFAULT_POLICY);
    }

    public int current() {
        return (Integer) getValue();
    }

    public void set(int value) {
        setValue(value);
    }
}
