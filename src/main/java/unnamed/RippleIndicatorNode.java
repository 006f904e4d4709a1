/*
 * Draw modifier that paints the content, then overlays a tint of ColorValues.baseColor. The tint
 * is 30% alpha while pressed and 10% alpha when focused or hovered. Nothing is overlaid when none
 * of the three flags is set. startIndication launches a RippleRunner in the node's coroutine
 * scope.
 */
package unnamed;

public final class RippleIndicatorNode extends ModifierNode implements DrawModifier {
   public boolean isPressed;
   public boolean isFocused;
   public boolean isHovered;
   public final SuspendFlow pressState;

   public RippleIndicatorNode(SuspendFlow pressState) {
      this.pressState = pressState;
   }

   @Override
   public final void onMeasureResultChanged() {}

   @Override
   public final void draw(DrawScope scope) {
      scope.drawContent();
      DrawContext drawContext = scope.context;
      // Pressed takes priority over focus and hover, so at most one overlay is drawn.
      if (this.isPressed) {
         TextHelper.drawIndication(scope, ColorValues.withAlpha(0.3F, ColorValues.baseColor), 0L, drawContext.canvas.getSize(), 122);
         return;
      }
      if (!this.isFocused && !this.isHovered) {
         return;
      }
      TextHelper.drawIndication(scope, ColorValues.withAlpha(0.1F, ColorValues.baseColor), 0L, drawContext.canvas.getSize(), 122);
   }

   @Override
   public final void startIndication() {
      SharedUtils.launch(this.getCoroutineScope(), null, new RippleRunner(this, null, 0), 3);
   }
}
