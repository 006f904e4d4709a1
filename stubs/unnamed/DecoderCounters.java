package unnamed;

/**
 * Stand-in for Media3's DecoderCounters: counts of a decoder's work, read by analytics.
 */
public final class DecoderCounters {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
