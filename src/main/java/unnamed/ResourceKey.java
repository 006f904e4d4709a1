/*
 * Immutable key made of a non-empty name, two non-null extras and two indices, at least one of
 * which must be zero. Equality and hashing use all five fields.
 */
package unnamed;

import android.text.TextUtils;

public final class ResourceKey {
   public final String name;
   public final DescriptorExtra start;
   public final DescriptorExtra end;
   public final int startIndex;
   public final int endIndex;

   public ResourceKey(String name, DescriptorExtra start, DescriptorExtra end, int startIndex, int endIndex) {
      // Rejects the case where both indices are nonzero: (0, 3) and (2, 0) pass, but (2, 3) fails.
      Checks.checkArgument(startIndex == 0 || endIndex == 0);
      Checks.checkArgument(!TextUtils.isEmpty(name));
      this.name = name;
      // getClass throws a NullPointerException for a null start or end before the field is stored.
      start.getClass();
      this.start = start;
      end.getClass();
      this.end = end;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
   }

   @Override
   public final boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 != null && ResourceKey.class == var1.getClass()) {
         ResourceKey var2 = (ResourceKey) var1;
         return this.startIndex == var2.startIndex
               && this.endIndex == var2.endIndex
               && this.name.equals(var2.name)
               && this.start.equals(var2.start)
               && this.end.equals(var2.end);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from 527, which is 17 times 31. It folds in the indices, then the name,
      // start and end, multiplying by 31 at each step.
      int var1 = HashUtils.combine(((527 + this.startIndex) * 31 + this.endIndex) * 31, 31, this.name);
      int var2 = (this.start.hashCode() + var1) * 31;
      return this.end.hashCode() + var2;
   }
}
