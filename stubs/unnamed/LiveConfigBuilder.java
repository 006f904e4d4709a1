package unnamed;

/**
 * Stand-in for Media3's MediaItem.LiveConfiguration.Builder: every value unset (C.TIME_UNSET,
 * -3.4028235E38 for C.RATE_UNSET) so the stream's own values apply.
 */
public final class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
    public float minPlaybackSpeed = -3.4028235E38F;
    public float maxPlaybackSpeed = -3.4028235E38F;
}
