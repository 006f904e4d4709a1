/*
 * Cancels a group of registrations together. cancelAll walks the pending list, removing each
 * target from the shared listener set and then cancelling it.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.Set;

public final class DisposableGroup implements DisposableHandle {
   public final Set listeners;
   public final ItemList pending;

   public DisposableGroup(Set listeners) {
      this.listeners = listeners;
      this.pending = new ItemList(new Registration[16]);
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void cancelAll() {
      ItemList pending = this.pending;
      Object[] items = pending.items;
      int size = pending.size;
      // Only the first size slots of the backing array hold registrations; the array starts with
      // 16 slots.
      for (int i = 0; i < size; i++) {
         DisposableHandle disposable = ((Registration) items[i]).target;
         listeners.remove(disposable);
         disposable.cancelAll();
      }
   }
}
