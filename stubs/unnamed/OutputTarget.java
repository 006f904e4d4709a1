package unnamed;

/**
 * Stand-in for Media3's ExtractorOutput: an extractor asks it for one output per track, tells it
 * the seek map and that all tracks are known.
 */
public interface OutputTarget {
    TrackSink track(int id, int type);

    void seekMap(TrackSource seekMap);

    void endTracks();
}
