/*
 * Wraps an int on top of TorrentParser, built with 0. Two instances are equal when both are
 * ValueUnit objects with the same value, and the hash is the value times 31.
 */
package unnamed;

public final class ValueUnit extends TorrentParser {

   public final int value;

   public ValueUnit(int value) {
      super(0);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if(other instanceof ValueUnit && ((ValueUnit)other).value == this.value) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return this.value * 31;
   }
}
