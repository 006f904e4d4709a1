package unnamed;

/**
 * Stand-in for Media3's AnalyticsListener.EventTime: when an analytics event happened (elapsed
 * realtime) and where playback was then.
 */
public final class EventTime {
    public final long realtimeMs;
    public final int mediaItemIndex;
    public final long currentPlaybackPositionMs;

    public EventTime(long realtimeMs, int mediaItemIndex, long currentPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.mediaItemIndex = mediaItemIndex;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    }
}
