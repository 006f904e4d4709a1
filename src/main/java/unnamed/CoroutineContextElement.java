/*
 * Wraps a composer as a single coroutine context element under one shared static key, so a context
 * holding it can reach the composer's snapshot list and enabled flag. Key lookup, removal and
 * combining go to shared ViewRenderer helpers.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext;

import java.util.List;

public final class CoroutineContextElement implements ContextElementProvider, CoroutineContext.Element {
   public static final ComposeEmpty KEY = new ComposeEmpty(12, false);
   public final Composer composer;

   public CoroutineContextElement(Composer composer) {
      this.composer = composer;
   }

   @Override
   public final List listFor(Integer key) {
      return this.composer.snapshotList();
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return KEY;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final boolean isEnabled() {
      return this.composer.enabled;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return ViewRenderer.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return ViewRenderer.plus(this, context);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return ViewRenderer.get(this, key);
   }
}
