/*
 * A placeable whose measured size is fixed from the constructor's width and height, with kind
 * stored for the per-kind branches; measureMinimum returns Integer.MIN_VALUE for every kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OffsetNode extends PlaceableItem {
   public final int kind;

   /**
    * Height is masked to 32 bits so that a negative height cannot fill the high half; width 3 and
    * height 5 pack to 0x0000000300000005.
    */
   public OffsetNode(int width, int height, int kind) {
      this.kind = kind;
      // width goes in the high 32 bits, height in the low 32 bits
      this.setMeasuredSize(height & 0xffffffffL | (long) width << 32);
   }

   private final void updateAlpha(long position, float zIndex, Function1 layerBlock) {
   }

   private final void updateOffset(long position, float zIndex, Function1 layerBlock) {
   }

   private final void updateSize(long position, float zIndex, Function1 layerBlock) {
   }

   @Override
   public final void applyLayer(long position, float zIndex, Function1 layerBlock) {
      int kind = this.kind;
   }

   @Override
   public final int measureMinimum(AlignmentLineKey line) {
      switch(this.kind) {
         case 0:
            return Integer.MIN_VALUE;
         case 1:
            return Integer.MIN_VALUE;
         default:
            return Integer.MIN_VALUE;
      }
   }
}
