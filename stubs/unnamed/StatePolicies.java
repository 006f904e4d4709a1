package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: snapshot mutation policies, as Function2(old, new) that tell
 * whether two values count as the same (a write of the same value then changes nothing).
 */
public final class StatePolicies {
    /** structuralEqualityPolicy: equal values are the same. */
    public static final Function2 DEFAULT_POLICY = (a, b) -> Objects.equals(a, b);
    /** neverEqualPolicy: every write is a change. */
    public static final Function2 NEVER_EQUAL = (a, b) -> Boolean.FALSE;

    private StatePolicies() {
    }
}
