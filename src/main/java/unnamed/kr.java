package unnamed;

/**
 * Shrunk name of a chunk index (Media3 ChunkIndex): the seek map of a stream split into chunks,
 * which ExtractorTrackOutputs.getSeekTable hands out.
 */
public interface kr extends TrackSource {
}
