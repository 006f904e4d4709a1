package unnamed;

/**
 * Shrunk name of an extractor output (Media3 ExtractorOutput): G gives the output of one track,
 * H takes the seek map, v says that all tracks are known.
 */
public interface li0 {
    qd3 G(int id, int type);

    void H(TrackSource seekMap);

    void v();
}
