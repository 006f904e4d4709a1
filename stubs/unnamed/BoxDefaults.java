package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose foundation: Box measure policies, one per alignment and propagation flag.
 */
public abstract class BoxDefaults {
    private static final Map<Alignment, MeasurePolicy> POLICIES = new HashMap<>();

    public static synchronized MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return POLICIES.computeIfAbsent(alignment, a -> new BoxMeasurePolicy(a, propagateMinConstraints));
    }

    /** The policy of a Box: children placed by alignment. */
    public static final class BoxMeasurePolicy implements MeasurePolicy {
        public final Alignment alignment;
        public final boolean propagateMinConstraints;

        BoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
