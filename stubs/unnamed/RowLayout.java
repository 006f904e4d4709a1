package unnamed;

/**
 * Stand-in for Compose foundation: rowMeasurePolicy(horizontalArrangement, verticalAlignment)
 * under the names the callers use (RowPolicies.rowMeasurePolicy builds it).
 */
public abstract class RowLayout {
    public static RowMeasurePolicy measurePolicy(Object arrangement, Alignments.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static RowMeasurePolicy rememberRow(Object arrangement, Alignments.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /** measurePolicy under its shrunk name. */
    public static RowMeasurePolicy a(Object arrangement, Alignments.Vertical alignment, Composer composer, int changed) {
        return RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
