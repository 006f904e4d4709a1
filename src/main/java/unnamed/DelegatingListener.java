/*
 * Forwards each received event to the assignable callback and then marks that event complete,
 * while reset does nothing.
 */
package unnamed;

public final class DelegatingListener extends BaseCallback implements EventListener {
   public Action1 callback;

   @Override
   public final void onReset() {
   }

   @Override
   public final void onEvent(Event event) {
      // The callback must be assigned before the first event, because a null callback throws here
      // and complete is then never reached.
      this.callback.invoke(event);
      event.complete();
   }
}
