/*
 * Runs one of four deferred tasks picked by kind, using target, index and argument: delivering a
 * parsed result for a request code, reporting an intent-sender failure as a result, notifying a
 * receiver about an item at an index, or dispatching an event to each unreleased listener in a
 * set. Every kind other than 0, 1 and 2 runs the listener dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.content.IntentSender;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SwitchRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final int index;
   public final Object argument;

   /**
    * Arguments come as index, kind, target, argument, unlike the field order.
    */
   public SwitchRunnable(int index, int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.index = index;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object argument = this.argument;
      int i = this.index;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ResultRegistry registry = (ResultRegistry)target;
            Serializable result = (Serializable)((PendingResult)argument).value;
            // A request code with no stored key is dropped without effect.
            String key = (String)registry.requestCodeToKey.get(i);
            if (key != null) {
               CallbackAndContract entry = (CallbackAndContract)registry.keyToCallback.get(key);
               // With no registered callback yet, the parsed result is parked in
               // parsedPendingResults (replacing a raw one) so a later registration can pick it up.
               if ((entry != null ? entry.callback : null) == null) {
                  registry.pendingResults.remove(key);
                  registry.parsedPendingResults.put(key, result);
               } else {
                  CallbackState callback = entry.callback;
                  // The callback runs only if the key was still marked launched, and removing the
                  // mark makes a repeat delivery for that key do nothing.
                  if (registry.launchedKeys.remove(key)) {
                     ((Function1)((StateHolder)callback.currentCallback).getValue()).invoke(result);
                  }
               }
            }

            return;
         }
         case 1: {
            ResultRegistry registry = (ResultRegistry)target;
            IntentSender.SendIntentException error = (IntentSender.SendIntentException)argument;
            // The failure reaches the same request code through dispatchResult, with 0 and an
            // intent whose action and extra carry the exception.
            registry.dispatchResult(i, 0,
                  new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                  .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error));
            return;
         }
         case 2:
            ((NotifyingHost)target).receiver.notifyItem(i, argument);
            return;
         default: {
            CopyOnWriteArraySet set = (CopyOnWriteArraySet)target;
            ListenerEvent event = (ListenerEvent)argument;
            // Iteration walks a snapshot of the set, so listeners added or removed during dispatch
            // don't affect this pass.
            for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>)set) {
               if (!entry.released) {
                  // Index -1 records no flag, but the entry is still marked pending and still gets
                  // the event.
                  if (i != -1) {
                     entry.flags.add(i);
                  }

                  entry.pending = true;
                  event.invoke(entry.listener);
               }
            }

            return;
         }
      }
   }
}
