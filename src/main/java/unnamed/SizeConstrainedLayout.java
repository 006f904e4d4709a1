/*
 * Measures one child with some minimum constraints dropped, then clamps the reported size back
 * into the incoming constraints and lays out with a PlacementBlock. Orientation decides which
 * minimum survives. The four intrinsic measurements are delegated to LayoutUtils.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeConstrainedLayout extends ModifierNode implements LayoutNodeModifier {
    public LayoutOrientation orientation;
    public Function2 placer;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Constraints constraints, long j) {
        // Vertical keeps the minimum width and Horizontal keeps the minimum height; the other
        // minimum, and both for any other orientation, become 0, while both maxima stay.
        int minWidth = this.orientation != LayoutOrientation.Vertical ? 0 : ConstraintValues.minWidth(j);
        int minHeight = this.orientation == LayoutOrientation.Horizontal ? ConstraintValues.minHeight(j) : 0;
        PlacedItem placeable = constraints.measure(ConstraintFactory.create(minWidth, ConstraintValues.maxWidth(j), minHeight, ConstraintValues.maxHeight(j)));
        // Clamping reports at least the original minimum, e.g. min 100, max 300 and a child 40
        // wide give width 100.
        int width = MathUtils.coerceIn(placeable.width, ConstraintValues.minWidth(j), ConstraintValues.maxWidth(j));
        int height = MathUtils.coerceIn(placeable.height, ConstraintValues.minHeight(j), ConstraintValues.maxHeight(j));
        // The block receives the final size and the measured child so placement can use both.
        PlacementBlock block = new PlacementBlock(this, width, placeable, height, measureScope);
        // No alignment lines are reported.
        return measureScope.layout(width, height, EmptyCollections.EMPTY_MAP, block);
    }

    @Override
    public final int maxIntrinsicHeight(ECommerceOrder eCommerceOrder, Constraints constraints, int i) {
        return LayoutUtils.maxIntrinsicHeight(this, eCommerceOrder, constraints, i);
    }

    @Override
    public final int maxIntrinsicWidth(ECommerceOrder eCommerceOrder, Constraints constraints, int i) {
        return LayoutUtils.maxIntrinsicWidth(this, eCommerceOrder, constraints, i);
    }

    @Override
    public final int minIntrinsicHeight(ECommerceOrder eCommerceOrder, Constraints constraints, int i) {
        return LayoutUtils.minIntrinsicHeight(this, eCommerceOrder, constraints, i);
    }

    @Override
    public final int minIntrinsicWidth(ECommerceOrder eCommerceOrder, Constraints constraints, int i) {
        return LayoutUtils.minIntrinsicWidth(this, eCommerceOrder, constraints, i);
    }
}
