/*
 * Extends ArrayList with bookkeeping for HTML elements: removing by object, removeAll and clear
 * detach the elements they drop, and index replacement tells the replaced element about its
 * successor through replaceWith. replaceAll walks that replacement path slot by slot, while
 * removeIf and retainAll remove through the list iterator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Collector;
import java.util.stream.Stream;

public abstract class ReleasingArrayList extends ArrayList implements List {
   public ReleasingArrayList() {
   }

   public ReleasingArrayList(int capacity) {
      super(capacity);
   }

   /**
    * An out-of-range index fails inside ArrayList.remove before anything is detached.
    */
   public HtmlElement removeAndRelease(int index) {
      HtmlElement removed = (HtmlElement)super.remove(index);
      removed.detach();
      return removed;
   }

   /**
    * The null check runs before the list changes; the element that was in the slot then receives
    * replaceWith with the new one.
    */
   public HtmlElement replaceAndRelease(int index, HtmlElement element) {
      ServiceLauncher.notNull(element);
      HtmlElement previous = (HtmlElement)super.set(index, element);
      previous.replaceWith(element);
      return previous;
   }

   @Override
   public final void clear() {
      ArrayList elements = (ReleasingArrayList) this;
      int size = elements.size();

      // Every element is detached while still reachable, before the backing storage is emptied.
      for (int i = 0; i < size; ++i) {
         ((HtmlElement)elements.get(i)).detach();
      }

      super.clear();
   }

   @Override
   public final boolean remove(Object element) {
      // Only the first equal element is removed; if none is found, false is returned and nothing
      // is detached.
      int index = super.indexOf(element);
      if (index == -1) {
         return false;
      } else {
         this.removeAndRelease(index);
         return true;
      }
   }

   @Override
   public final boolean removeAll(Collection collection) {
      boolean changed = false;

      for (Object element : collection) {
         // Each argument element removes at most one occurrence, so a duplicate in the list stays
         // unless it is repeated in the argument.
         changed |= this.remove(element);
      }

      return changed;
   }

   @Override
   public final boolean removeIf(Predicate predicate) {
      Iterator iterator = this.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         if (predicate.test((HtmlElement)iterator.next())) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void replaceAll(UnaryOperator operator) {
      for (int i = 0; i < this.size(); ++i) {
         this.replaceAndRelease(i, (HtmlElement)operator.apply((HtmlElement)this.get(i)));
      }
   }

   @Override
   public final boolean retainAll(Collection collection) {
      Iterator iterator = this.iterator();
      boolean changed = false;

      while (iterator.hasNext()) {
         if (!collection.contains((HtmlElement)iterator.next())) {
            iterator.remove();
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final String toString() {
      // Each element is mapped to a string and the results are joined with newlines.
      Stream lines = this.stream().map(new IndexedFunction(3));
      String[] padding = StringJoining.padding;
      return (String)lines.collect(Collector.of(() -> new StringJoiner("\n"), new JoinerAccumulator(), new JoinerCombiner(), new IndexedFunction(4)));
   }
}
