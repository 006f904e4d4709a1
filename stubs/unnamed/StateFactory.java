package unnamed;

import kotlin.jvm.functions.Function0;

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

    /** mutableStateOf(value) with structural equality (the launcher activity's name). */
    public static ObservableState stateOf(Object value) {
        return createState(value);
    }

    /** derivedStateOf(calculation). */
    public static DerivedState create(Function0 calculation) {
        return new DerivedState(calculation);
    }
}
