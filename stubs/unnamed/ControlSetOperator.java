package unnamed;

/**
 * Stand-in for the event DefaultAnalyticsCollector.onAudioPositionAdvancing sends (event 1010):
 * each analytics listener is told when audio playout started, at the event time it was built with.
 */
public final class ControlSetOperator implements ListenerEvent {
    public final EventTime eventTime;
    public final long playoutStartSystemTimeMs;

    public ControlSetOperator(EventTime eventTime, long playoutStartSystemTimeMs) {
        this.eventTime = eventTime;
        this.playoutStartSystemTimeMs = playoutStartSystemTimeMs;
    }

    @Override
    public void dispatch(Object listener) {
        // The collector's set may hold other listeners; only analytics listeners take the event.
        if (listener instanceof PlaybackListener) {
            ((PlaybackListener) listener).onAudioPositionAdvancing(this.eventTime, this.playoutStartSystemTimeMs);
        }
    }
}
