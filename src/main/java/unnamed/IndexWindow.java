/*
 * Describes size indices starting at startIndex in a page source; construction reports a failure
 * when startIndex is negative or size is not positive.
 */
package unnamed;

public final class IndexWindow {

   public final int startIndex;

   public final int size;

   public final PageSource source;

   public IndexWindow(int startIndex, int size, PageSource source) {
      this.startIndex = startIndex;
      this.size = size;
      this.source = source;
      if (startIndex < 0) {
         j01.fail("startIndex should be >= 0");
      }

      if (size <= 0) {
         j01.fail("size should be > 0");
      }
   }
}
