/*
 * Describes a border by width, brush and shape. create builds an AlignedSemanticsNode from the
 * three values, and update copies into an existing node only the values that differ, invalidating
 * the node's draw cache after each change. equals and hashCode cover all three fields, and width
 * is compared through Dp.areEqual.
 */
package unnamed;

public final class BorderModifierNodeElement extends ModifierNodeElement {
   public final BrushKind brush;
   public final float width;
   public final OutlineShape shape;

   public BorderModifierNodeElement(float width, BrushKind brush, OutlineShape shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
   }

   @Override
   public final ModifierNode create() {
      BrushKind brush = this.brush;
      OutlineShape shape = this.shape;
      float width = this.width;
      return new AlignedSemanticsNode(width, brush, shape);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         boolean result;
         if(other instanceof BorderModifierNodeElement) {
            BorderModifierNodeElement element = (BorderModifierNodeElement)other;
            // brush is compared with its own equals, so it must be non-null here; shape goes
            // through Equality.areEqual instead.
            if(Dp.areEqual(this.width, element.width) && this.brush.equals(element.brush) && Equality.areEqual(this.shape, element.shape)) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int widthHash = Float.floatToIntBits(this.width);
      int brushHash = this.brush.hashCode();
      // Combines as (widthBits * 31 + brushHash) * 31 + shapeHash, so brush and shape must both be
      // non-null.
      return this.shape.hashCode() + (brushHash + widthHash * 31) * 31;
   }

   @Override
   public final void update(ModifierNode node) {
      // The node must be the AlignedSemanticsNode type that create returns, or the cast throws;
      // its fraction, alignment and properties fields hold width, brush and shape.
      AlignedSemanticsNode borderNode = (AlignedSemanticsNode)node;
      float currentWidth = borderNode.fraction;
      CacheDrawNode delegate = borderNode.delegate;
      float width = this.width;
      if(!Dp.areEqual(currentWidth, width)) {
         borderNode.fraction = width;
         delegate.invalidateDrawCache();
      }

      if(!Equality.areEqual(borderNode.alignment, this.brush)) {
         borderNode.alignment = this.brush;
         delegate.invalidateDrawCache();
      }

      if(!Equality.areEqual(borderNode.properties, this.shape)) {
         borderNode.properties = this.shape;
         delegate.invalidateDrawCache();
         // Only a shape change also calls ViewTagsCompat.disposeOwner on the node, after the cache
         // invalidation.
         ViewTagsCompat.disposeOwner(borderNode);
      }
   }

   @Override
   public final String toString() {
      return "BorderModifierNodeElement(width=" + Dp.toDisplayString(this.width) + ", brush=" + this.brush + ", shape=" + this.shape + ")";
   }
}
