/*
 * Holds a label with a count and a maximum as an immutable value, with equality, hashing and text
 * built from all three fields.
 */
package unnamed;

public final class LabeledCount {
   public final int count;
   public final String label;
   public final int maximum;

   public LabeledCount(String label, int count, int maximum) {
      this.label = label;
      this.count = count;
      this.maximum = maximum;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LabeledCount) {
            LabeledCount counts = (LabeledCount)other;
            // The label is dereferenced here and in hashCode, so it must be non-null.
            if (this.label.equals(counts.label) && this.count == counts.count && this.maximum == counts.maximum) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // This combines the three fields with factor 31; a label hash h, count 2 and maximum 5 give
      // (h*31+2)*31+5 = 961h+67.
      return (this.label.hashCode() * 31 + this.count) * 31 + this.maximum;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text output starts with "Numbers(" rather than the class name.
      builder.append("Numbers(label=");
      builder.append(this.label);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", maximum=");
      return TextUtil.appendValue(builder, this.maximum, ")");
   }
}
