package unnamed;

/**
 * Stand-in for Media3: the base of a renderer, the part of the player that reads one track's
 * samples and hands them on. The stand-in player attaches no sample stream, so a renderer reads
 * nothing and counts as at the end of its stream; subclasses keep their own logic.
 */
public class BaseRenderer {
    /** Media3's C.TIME_END_OF_SOURCE. */
    public static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    public final int trackType;
    public final InputFormatHolder formatHolder = new InputFormatHolder();
    /** Added to sample times read from the stream: the stream's offset in the playlist. */
    public long streamOffsetUs;
    /** Position of the last reset; samples before it are decode-only. */
    public long lastResetPositionUs;
    /** Time of the last sample read, or TIME_END_OF_SOURCE once the stream has ended. */
    public long readingPositionUs = TIME_END_OF_SOURCE;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    /** Capabilities for the format (RendererCapabilities flags); 0 means unsupported type. */
    public int supportsFormat(DescriptorExtra format) {
        return 0;
    }

    public void handleMessage(int messageType, Object message) {
    }

    public boolean isReady() {
        return false;
    }

    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    public void onDisabled() {
    }

    public void onPositionReset(long positionUs, boolean joining, boolean sampleStreamReset) {
    }

    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == TIME_END_OF_SOURCE;
    }

    /**
     * Reads a format (-5), a sample (-4) or nothing (-3) from the stream. With no stream attached
     * in the stand-in player there is nothing to read.
     */
    public final int readSource(InputFormatHolder formatHolder, SampleInputBuffer buffer, int readFlags) {
        return -3;
    }
}
