/*
 * Reports a set of decoder counters to the player's analytics dispatcher as one of two events,
 * chosen by kind. Kind 0 stamps the event with the playing period's time and then clears the
 * player's audio counters; any other kind stamps it with the reading time.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;

    public final AudioEventDispatcher dispatcher;

    public final DecoderStats counters;

    public DispatchTask(AudioEventDispatcher dispatcher, DecoderStats counters, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        // Only 0 has its own branch; every other value, negative ones included, takes the default
        // path.
        switch (this.kind) {
            case 0: {
                AudioEventDispatcher dispatcher = this.dispatcher;
                DecoderStats counters = this.counters;
                // Empty block synchronizes on the counters before they are handed on.
                synchronized (counters) {
                }
                PlayerCore player = dispatcher.listener.player;
                AnalyticsDispatcher analytics = player.analytics;
                EventTimeInfo eventTime = analytics.eventTimeFor((PeriodId) analytics.periodQueue.playingPeriod);
                analytics.sendEvent(eventTime, 1013, new CountersEvent(eventTime, counters, 1));
                // The event above was given this task's counters, not this field, so clearing the
                // field afterwards does not alter what was sent.
                player.audioCounters = null;
                return;
            }
            default: {
                AudioEventDispatcher dispatcher = this.dispatcher;
                DecoderStats counters = this.counters;
                AnalyticsDispatcher analytics = dispatcher.listener.player.analytics;
                EventTimeInfo eventTime = analytics.readingEventTime();
                analytics.sendEvent(eventTime, 1007, new EventTimeTask(eventTime, counters, 26));
                return;
            }
        }
    }
}
