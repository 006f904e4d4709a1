/*
 * Wraps a Supplier so the delegate runs at most once per instance and later calls to get return
 * the stored result, using double-checked locking on a private lock.
 */
package unnamed;

import java.util.function.Supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {

   public final Supplier delegate;

   public transient volatile boolean initialized;

   public transient Object value;

   public final transient Object lock = new Object();

   public MemoizingSupplier(Supplier source) {
      this.delegate = source;
   }

   @Override
   public final Object get() {
      // Because initialized is volatile and written after value, a reader that sees true also sees
      // the stored value; a null result is cached too.
      if(this.initialized) {
         return this.value;
      }

      Object result;

      synchronized(this.lock) {
         if(!this.initialized) {
            result = this.delegate.get();
            this.value = result;
            this.initialized = true;
            return result;
         }

         result = this.value;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("Suppliers.memoize(");
      Object shown = this.initialized ? "<supplier that returned " + this.value + '>' : this.delegate;
      return builder.append(shown).append(')').toString();
   }
}
