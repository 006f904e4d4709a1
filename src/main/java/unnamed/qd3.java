package unnamed;

/**
 * Shrunk name of a track output (Media3 TrackOutput) that an extractor writes one track to.
 */
public interface qd3 {
}
