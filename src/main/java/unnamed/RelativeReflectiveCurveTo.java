/*
 * A value object for a relative reflective curve segment with two offset pairs, (dx1, dy1) and
 * (dx2, dy2). It passes 2 to the CurveSegment superclass, and it compares, hashes and prints
 * itself by those four floats.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends CurveSegment {

   public final float dx1;

   public final float dy1;

   public final float dx2;

   public final float dy2;

   public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RelativeReflectiveCurveTo)) {
         return false;
      } else {
         RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo)other;
         // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0. This matches
         // the bit-based hash below, so equal curves hash alike.
         if(Float.compare(this.dx1, curve.dx1) != 0) {
            return false;
         } else if(Float.compare(this.dy1, curve.dy1) != 0) {
            return false;
         } else if(Float.compare(this.dx2, curve.dx2) != 0) {
            return false;
         } else {
            return Float.compare(this.dy2, curve.dy2) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from dx1's raw bits times 31, passes the running value through TextHelper.hash with
      // dy1 and then dx2 (31 each time), and adds dy2's raw bits at the end.
      return Float.floatToIntBits(this.dy2) + TextHelper.hash(this.dx2, TextHelper.hash(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      float dx1 = this.dx1;
      float dy1 = this.dy1;
      float dx2 = this.dx2;
      // The fields are appended in declaration order, and appendClosing receives dy2 and ')' to
      // finish the text.
      StringBuilder builder = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
      builder.append(dx1);
      builder.append(", dy1=");
      builder.append(dy1);
      builder.append(", dx2=");
      builder.append(dx2);
      builder.append(", dy2=");
      return StringFormatting.appendClosing(builder, this.dy2, ')');
   }
}
