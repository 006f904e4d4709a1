/*
 * Measure policy that takes up no space itself. Measuring pushes its stored layout direction into
 * the owner and reports a 0 by 0 layout with no alignment lines and an empty placement. All
 * intrinsic sizes come from the LayoutUtils defaults computed against this policy.
 */
package unnamed;

import java.util.List;

public final class ViewLayoutPolicy implements MeasurePolicy {
    public final LayoutOwner owner;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List measurables, int i) {
        return LayoutUtils.defaultMinIntrinsicWidth(this, intrinsicMeasureScope, measurables, i);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List measurables, long j) {
        LayoutOwner layoutDirectionOwner = this.owner;
        LayoutDirection layoutDirection = this.layoutDirection;
        // Runs on every measure pass, so the owner's parent direction follows whatever direction
        // this policy was built with.
        layoutDirectionOwner.setParentLayoutDirection(layoutDirection);
        PlacementBlocks placement = PlacementBlocks.EMPTY;
        return measureScope.layout(0, 0, EmptyMap.INSTANCE, placement);
    }

    public ViewLayoutPolicy(LayoutOwner layoutOwner, LayoutDirection layoutDirection) {
        super();
        this.owner = layoutOwner;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List measurables, int i) {
        return LayoutUtils.defaultMinIntrinsicHeight(this, intrinsicMeasureScope, measurables, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, List measurables, int i) {
        return LayoutUtils.defaultMaxIntrinsicWidth(this, intrinsicMeasureScope, measurables, i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, List measurables, int i) {
        return LayoutUtils.defaultMaxIntrinsicHeight(this, intrinsicMeasureScope, measurables, i);
    }

    /**
     * Set once by the constructor and read on each measure pass.
     */
    public final LayoutDirection layoutDirection;
}
