/*
 * When run, carries a status code and a start/end pair to an event transport, choosing by kind.
 * Kind 0 sends event 1011 as a ProgressEvent stamped with the transport's current stamp; every
 * other kind sends event 1006 as a StatusEvent.
 */
package unnamed;

public final class StateNotifier implements Runnable {
  public final Object target;

  public final long start;

  public final long end;

  public final int status;

  public final int kind;

  public StateNotifier(final Object target, final int status, final long start, final long end,
                       final int kind) {
    super();
    this.kind = kind;
    this.target = target;
    this.status = status;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void run() {
    final int kind = this.kind;
    final Object target = this.target;
    switch(kind) {
    case 0: {
      PlaybackHost host = ((EventDispatcher) target).host;
      String description = PlayerUtil.DESCRIPTION;
      EventTransport transport = host.owner.transport;
      EventStamp stamp = transport.currentStamp();
      transport.sendEvent(stamp, 1011, new ProgressEvent(stamp, status, start, end));
      break;
    }
    default: {
      EventTransport transport = ((Wrapper) target).transport;
      PeriodTracker tracker = transport.periodTracker;
      // The stamp refers to the last queued period, or to null when the tracker's queue is empty.
      EventStamp stamp = transport.stampFor(((ReadOnlyList) tracker.queue).isEmpty() ? null
              : (PeriodId) IterableHelper.last((ReadOnlyList) tracker.queue));
      transport.sendEvent(stamp, 1006, new StatusEvent(stamp, status, start, end));
      break;
    }
    }
  }
}
