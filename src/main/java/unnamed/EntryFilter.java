/*
 * A predicate whose test depends on mode: mode 0 accepts map entries with a non-null key, mode 1
 * accepts non-null strings, and any other mode accepts only metadata entries with the namespace
 * and name checked below. A value of the wrong type makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class EntryFilter implements ElementPredicate {

   public final int mode;

   public EntryFilter(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean apply(Object value) {
      int mode = this.mode;
      boolean result = false;
      switch(mode) {
      case 0:
         if(((Map.Entry)value).getKey() != null) {
            result = true;
         }

         return result;
      case 1:
         if((String)value != null) {
            result = true;
         }

         return result;
      default:
         // Matches the iTunes gapless playback metadata entry.
         MetadataEntry entry = (MetadataEntry)value;
         if(entry.namespace.equals("com.apple.iTunes") && entry.name.equals("iTunSMPB")) {
            result = true;
         }

         return result;
      }
   }
}
