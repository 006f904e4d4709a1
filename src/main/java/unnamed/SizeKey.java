/*
 * Holds an immutable key made of a size and an enabled flag, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class SizeKey {
   public final boolean enabled;
   public final int size;

   public SizeKey(int size, boolean enabled) {
      this.size = size;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            // The exact class comparison means an instance of any other class is never equal, even
            // if it carries the same fields.
            if (SizeKey.class == otherClass) {
               SizeKey key = (SizeKey)other;
               if (this.size == key.size && this.enabled == key.enabled) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int size = this.size;
      byte flag;
      if (this.enabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      // The flag adds 1 or 0 after the size is multiplied by 31; for example size 10 and enabled
      // give 311, and 10 with the flag unset gives 310.
      return size * 31 + flag;
   }
}
