/*
 * Holds a row's layout stages and computes their largest extent once, at construction.
 * layoutStages lays out each stage in turn and passes it a slot index into profile.secondary,
 * which advances by the previous stages' row weights.
 */
package unnamed;

import java.util.List;

public final class LayoutRowSet { // Partially laid-out grid/list of items
    public final int kind;
    public final LayoutStage[] stages;
    public final TypedHolder profile;
    public final List weights;      // List<RowWeight>
    public final int padding;     // gap / item spacing
    public final int maxExtent;          // largest stage extent in this set
    public final int paddedExtent;          // maxExtent + padding, never negative

    public LayoutRowSet(int kind, LayoutStage[] stages, TypedHolder profile,
                        List weights, int spacing) {
        this.kind = kind;
        this.stages = stages;
        this.profile = profile;
        this.weights = weights;
        this.padding = spacing;

        /* compute cached dimensions once from the stage array */
        int longest = 0;
        // An empty stage array leaves maxExtent at 0, so paddedExtent becomes padding, or 0 if
        // padding is negative.
        for (LayoutStage s : stages) longest = Math.max(longest, s.extent);
        this.maxExtent = longest;

        int segOff = maxExtent + padding;
        // Clamps at zero, for example maxExtent 10 with padding -15 gives -5, stored as 0.
        this.paddedExtent = (segOff >= 0) ? segOff : 0;
    }

    public final LayoutStage[] layoutStages(
            int constraintCode, int cursor, int totalExtent) {
        int idx = 0, ty = 0;
        for (LayoutStage stage : stages) {
            // weights must have at least as many entries as stages, or get throws
            // IndexOutOfBoundsException. Each weight is truncated to an int.
            int weight = (int) ((RowWeight) weights.get(idx)).weight;
            stage.layout(constraintCode,
                    ((int[]) profile.secondary)[ty],
                    cursor, totalExtent, kind, ty);
            // Each stage's slot is the sum of the earlier stages' weights: weights 1, 2, 1 give
            // slots 0, 1, 3. profile.secondary must be an int[] long enough for the last slot.
            ty += weight;
            ++idx;
        }
        return stages;
    }
}
