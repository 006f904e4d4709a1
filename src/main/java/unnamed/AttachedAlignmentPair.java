/*
 * Value object holding a minimized and an expanded horizontal alignment, both set to
 * AlignmentDefaults.DEFAULT. Equality compares the two alignments, and toString reports
 * alwaysMinimize as false.
 */
package unnamed;

public final class AttachedAlignmentPair {
   public final HorizontalBias alignment;
   public final HorizontalBias expandedAlignment;

   public AttachedAlignmentPair() {
      HorizontalBias align = AlignmentDefaults.DEFAULT;
      alignment = align;
      expandedAlignment = alignment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttachedAlignmentPair)) {
         return false;
      } else {
         AttachedAlignmentPair that = (AttachedAlignmentPair) other;
         return Equality.areEqual(this.alignment, that.alignment) && Equality.areEqual(this.expandedAlignment, that.expandedAlignment);
      }
   }

   @Override
   public final int hashCode() {
      // Mixes the first alignment's bias through TextHelper.hash and adds the raw float bits of
      // the expanded bias.
      return TextHelper.hash(alignment.bias, 38347, 31) + Float.floatToIntBits(this.expandedAlignment.bias);
   }

   @Override
   public final String toString() {
      return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.alignment + ", expandedAlignment=" + this.expandedAlignment + ")";
   }
}
