package unnamed;

import java.util.Objects;

/**
 * Shared constants: the marker of a value not computed yet, and the structural-equality policy
 * of the snapshot states (a write of an equal value is no change).
 */
public final class Undefined {
    public static final Undefined UNINITIALIZED = new Undefined();
    public static final PairMatcher POLICY = Objects::equals;

    private Undefined() {
    }

    @Override
    public String toString() {
        return "UNINITIALIZED_VALUE";
    }
}
