package unnamed;

import java.util.List;

/**
 * A coroutine context element that exposes the composer's state under the single KEY.
 */
public final class CoroutineContextElement implements ContextElementProvider, CoroutineContextKeyed {
   public static final ComposeEmpty KEY = new ComposeEmpty(12, false);
   public final Composer composer;

   public CoroutineContextElement(Composer composer) {
      this.composer = composer;
   }

   @Override
   public final List listFor(Integer key) {
      // The key is ignored; every call returns the composer's current snapshot list.
      return this.composer.snapshotList();
   }

   @Override
   public final ContextKey getKey() {
      return KEY;
   }

   @Override
   public final Object fold(SuspendFunction2 operation, Object initial) {
      // A single element folds by applying the operation once to itself.
      return operation.invoke(initial, this);
   }

   @Override
   public final boolean isEnabled() {
      return this.composer.enabled;
   }

   @Override
   public final ContextHolder minusKey(ContextKey key) {
      return ViewRenderer.minusKey(this, key);
   }

   @Override
   public final ContextHolder plus(ContextHolder context) {
      return ViewRenderer.plus(this, context);
   }

   @Override
   public final CoroutineContextKeyed get(ContextKey key) {
      return ViewRenderer.get(this, key);
   }
}
