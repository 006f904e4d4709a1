package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: structuralEqualityPolicy(), the policy of StatePolicies.
 */
public final class EqualityPolicies {
    public static final Function2 STRUCTURAL = StatePolicies.DEFAULT_POLICY;

    private EqualityPolicies() {
    }
}
