package unnamed;

/**
 * Stand-in for Media3's MediaItem.LiveConfiguration.Builder, building a PlaybackTiming: the
 * positions start unset (C.TIME_UNSET) and the speed and volume unset (C.RATE_UNSET).
 */
public final class PlaybackTimingBuilder {
    public long startPositionMs = -9223372036854775807L;
    public long endPositionMs = -9223372036854775807L;
    public long durationMs = -9223372036854775807L;
    public float playbackSpeed = -3.4028235E38f;
    public float volume = -3.4028235E38f;

    public PlaybackTimingBuilder() {
    }

    /** The form PlaybackTiming.toBuilder uses; the argument carries nothing. */
    public PlaybackTimingBuilder(int unused) {
    }

    public final PlaybackTiming build() {
        return new PlaybackTiming(this);
    }
}
