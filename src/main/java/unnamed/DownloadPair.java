/*
 * Immutable pair of two DownloadPart values with field-by-field equality, a 31-based hash and a
 * bracketed text form.
 */
package unnamed;

public final class DownloadPair {
   public final DownloadPart first;
   public final DownloadPart second;

   public DownloadPair(DownloadPart first, DownloadPart second) {
      this.first = first;
      this.second = second;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && DownloadPair.class == obj.getClass()) {
         DownloadPair downloadPair = (DownloadPair)obj;
         return this.first.equals(downloadPair.first) && this.second.equals(downloadPair.second);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.first.hashCode() * 31 + this.second.hashCode();
   }

   public String toString() {
      StringBuilder param1 = (new StringBuilder("[")).append(this.first);
      // The middle piece is empty when both parts are equal, so the second part is added after ",
      // " only when it differs from the first.
      return BuilderUtils.finish(param1, this.first.equals(this.second) ? "" : ", " + this.second, "]");
   }
}
