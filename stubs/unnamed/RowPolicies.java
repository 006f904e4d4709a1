package unnamed;

/**
 * Stand-in for Compose foundation: rowMeasurePolicy(horizontalArrangement, verticalAlignment).
 */
public abstract class RowPolicies {
    public static RowMeasurePolicy rowMeasurePolicy(Object arrangement, Alignments.Vertical alignment, Composer composer, int changed) {
        // A new policy on every call, with composer and changed ignored; Compose remembers it per
        // arrangement and alignment.
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
