package unnamed;

/**
 * Stand-in for Media3's DefaultTrackSelector.VideoTrackInfo: a video track's scores.
 * MultiKeyComparator kind 10 compares the preferences other than size and bitrate
 * (compareQuality), kind 11 the size and bitrate.
 */
public abstract class TrackScore extends TrackCandidate {
    public SelectorParameters parameters;
    public boolean withinMaxLimits;
    public boolean withinRendererLimits;
    public boolean isDefault;
    public boolean isPreferredMime;
    public boolean matchesCodec;
    public boolean hasSupport;
    public int resolution;
    public int bitrate;
    public int codecRank;

    /**
     * A track that the renderer can play, then one within the maximum constraints, then one of
     * the preferred MIME type, then a codec match is preferred (true sorts after false).
     */
    public static int compareQuality(TrackScore a, TrackScore b) {
        return CompareChain.START.compareFlags(a.withinRendererLimits, b.withinRendererLimits)
                .compareFlags(a.withinMaxLimits, b.withinMaxLimits)
                .compareFlags(a.isPreferredMime, b.isPreferredMime)
                .compareFlags(a.matchesCodec, b.matchesCodec)
                .result();
    }
}
