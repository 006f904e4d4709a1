/*
 * Layout modifier that insets its child by padding values resolved for the layout direction.
 * measure converts the four paddings to pixels and measures the child with constraints shrunk by
 * the padding totals. It then reports the child size grown back by the padding, clamped to the
 * incoming constraints, and places the child at the left and top offsets. Intrinsic sizes are
 * delegated to LayoutUtils.
 */
package unnamed;

public final class PaddingModifierNode extends ModifierNode implements LayoutModifierNode {
   public PaddingValues padding;

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasurable scope, Measurable measurable, int height) {
      return LayoutUtils.minIntrinsicWidthFor(this, scope, measurable, height);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // Start and end are looked up for the scope's layout direction; the start value is used as
      // the left offset below.
      float leftPadding = this.padding.getStart(scope.getLayoutDirection());
      PaddingValues padding = this.padding;
      float topPadding = padding.top;
      float rightPadding = padding.getEnd(scope.getLayoutDirection());
      float bottomPadding = this.padding.bottom;
      boolean isLeftPaddingPositive = Dp.compare(leftPadding, 0.0F) >= 0;
      boolean isTopPaddingPositive = Dp.compare(topPadding, 0.0F) >= 0;
      boolean isRightPaddingPositive = Dp.compare(rightPadding, 0.0F) >= 0;
      boolean isBottomPaddingPositive = Dp.compare(bottomPadding, 0.0F) >= 0;
      boolean arePaddingsPositive = isLeftPaddingPositive & isTopPaddingPositive & isRightPaddingPositive & isBottomPaddingPositive;
      // Every side must be zero or more; a negative side reaches PrimitiveArrayBuilder.check with
      // this message.
      if (!arePaddingsPositive) {
         PrimitiveArrayBuilder.check("Padding must be non-negative");
      }

      int left = scope.toPx(leftPadding);
      int horizontalPadding = scope.toPx(rightPadding) + left;
      int top = scope.toPx(topPadding);
      int verticalPadding = scope.toPx(bottomPadding) + top;
      // Constraints are offset by the negative padding totals, e.g. 10 px per side takes 20 px off
      // a 200 px max width. The size then adds the padding back, so a 100 px child reports 120 px,
      // clamped to the original constraints.
      Placeable placeable = measurable.measure(ConstraintsUtil.offset(-horizontalPadding, -verticalPadding, constraints));
      int finalWidth = ConstraintsUtil.width(placeable.width + horizontalPadding, constraints);
      int finalHeight = ConstraintsUtil.height(placeable.height + verticalPadding, constraints);
      PlaceAction placeBlock = new PlaceAction(placeable, left, top, 1);
      return scope.layout(finalWidth, finalHeight, EmptyAlignments.EMPTY, placeBlock);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasurable scope, Measurable measurable, int height) {
      return LayoutUtils.maxIntrinsicWidthFor(this, scope, measurable, height);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasurable scope, Measurable measurable, int width) {
      return LayoutUtils.minIntrinsicHeightFor(this, scope, measurable, width);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasurable scope, Measurable measurable, int width) {
      return LayoutUtils.maxIntrinsicHeightFor(this, scope, measurable, width);
   }
}
