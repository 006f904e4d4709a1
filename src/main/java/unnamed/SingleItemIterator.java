/*
 * An iterator over exactly one item, which may be null. The first next() returns the item and sets
 * consumed; after that hasNext is false and next() goes to Checks.noSuchElement.
 */
package unnamed;

public final class SingleItemIterator extends BaseIterator {

   public boolean consumed;

   public final Object item;

   public SingleItemIterator(Object item) {
      this.item = item;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      if(!this.consumed) {
         this.consumed = true;
         return this.item;
      } else {
         Checks.noSuchElement();
         return null;
      }
   }
}
