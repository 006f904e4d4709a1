/*
 * Runs one of two decoder-counter reports on the player's event collector, chosen by eventType.
 * Type 0 uses the collector's reading event time and sends event 1015 with a CoroutineGuard over
 * the counters. Any other type uses the event time of the period tracker's reading period, sends
 * event 1020 with an EventAction over the counters, and then clears the player's videoCounters
 * field.
 */
package unnamed;

public final class CallbackTask implements Runnable {
    /**
     * Value 0 selects the first branch of run, and every other value selects the default branch.
     */
    public final int eventType;
    public final EventDispatcher dispatcher;
    public final DecoderStats counters;

    public CallbackTask(EventDispatcher dispatcher, DecoderStats counters, int eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.eventType) {
            case 0: {
                EventDispatcher dispatcher = this.dispatcher;
                DecoderStats counters = this.counters;
                PlayerEventListener listener = dispatcher.listener;
                String tag = Logger.TAG;
                EventCollector collector = listener.player.collector;
                EventTimeInfo eventTime = collector.readingEventTime();
                collector.sendEvent(eventTime, 1015, new CoroutineGuard(eventTime, counters, 6));
                return;
            }
            default: {
                EventDispatcher dispatcher = this.dispatcher;
                DecoderStats counters = this.counters;
                // Acquire and release the counters' lock
                synchronized (counters) {
                }
                PlayerEventListener listener = dispatcher.listener;
                String tag = Logger.TAG;
                MediaPlayerSource player = listener.player;
                EventCollector collector = player.collector;
                EventTimeInfo eventTime = collector.eventTimeFor(collector.periodTracker.readingPeriod);
                collector.sendEvent(eventTime, 1020, new EventAction(eventTime, counters, 4));
                // The action above was given counters directly, so clearing this field afterwards
                // does not affect it.
                player.videoCounters = null;
                return;
            }
        }
    }
}
