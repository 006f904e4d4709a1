package unnamed;

/**
 * Stand-in for Compose foundation: Box's measure policy under the name some callers use; it is
 * BoxLayout's own.
 */
public abstract class BoxPolicies extends BoxLayout {

    /** Box's measure policy for alignment, as BoxDefaults keeps them. */
    public static BoxDefaults.BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return (BoxDefaults.BoxMeasurePolicy) BoxDefaults.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
