package unnamed;

/**
 * An input that is registered with a {@link Dispatcher}.
 */
public abstract class DispatchedInput {

  /**
   * The Dispatcher that owns this input, {@code null} if the input is not added to any dispatcher.
   */
  public Dispatcher owner;

  public boolean cancelled;

  /**
   * Detaches this input from its dispatcher; fails if the input is not added to any dispatcher.
   */
  public final void cancel() {
    // Without an owner nothing is detached, and only an error is reported.
    Dispatcher owner = this.owner;
    if (owner != null) {
      if (!cancelled) {
        owner.release(this, null);
      }

      TransmitterMonitor transmitterMonitor = (TransmitterMonitor) owner.monitor;
      Poller poller = (Poller) owner.poller;
      transmitterMonitor.getClass();
      // The monitor is reset only when this input is its active one at index -1. The pending item,
      // or else the item at -1, is notified, and if neither exists the poller's runnable runs.
      if (equals(transmitterMonitor.activeInput)) {
        if (-1 == transmitterMonitor.activeIndex) {
          TrackedItem itemToDispatch =
              transmitterMonitor.pendingItem !=
                  null ? transmitterMonitor.pendingItem : transmitterMonitor.itemAt(-1);
          transmitterMonitor.pendingItem = null;
          transmitterMonitor.activeIndex = 0;
          transmitterMonitor.activeInput = null;
          if (itemToDispatch == null) {
            ((RunnableHolder) poller.target).runnable.run();
          } else {
            itemToDispatch.onUpdated();
          }
          StateSlot state = transmitterMonitor.state;
          state.getClass();
          // Runs after the monitor fields are cleared.
          state.update(null, InputMarker.INSTANCE);
        }
      }

      cancelled = false;
    } else {
      IllegalStateReporter.report("This input is not added to any dispatcher.");
    }
  }

  public void onCancelled(boolean timeouted) {
  }
}
