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

    /** composableLambda(composer, key, tracked, block): the lambda remembered at this call position. */
    public static ComposableLambda2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }

    /** mutableStateOf(value) with structural equality (the Kotlin side's name). */
    public static ObservableState mutableStateOf(Object value) {
        return createState(value);
    }

    /** derivedStateOf(policy, calculation); the stand-in recomputes on each read, so the policy is not consulted. */
    public static DerivedState derivedStateOf(Function0 calculation, Object policy) {
        return new DerivedState(calculation);
    }

    /** derivedStateOf(calculation). */
    public static DerivedState create(Function0 calculation) {
        return new DerivedState(calculation);
    }

    /** TextRange(start, end) packed: start in the high 32 bits, end in the low 32. */
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }
}
