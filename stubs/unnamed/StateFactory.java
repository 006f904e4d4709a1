package unnamed;

/**
 * Stand-in for Compose runtime: state factories (mutableStateOf).
 */
public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static ObservableState createState(Object value) {
        return new ObservableState(value, StatePolicies.DEFAULT_POLICY);
    }

    /** mutableStateOf(value) with structural equality. */
    public static ObservableState mutableState(Object value) {
        return createState(value);
    }
}
