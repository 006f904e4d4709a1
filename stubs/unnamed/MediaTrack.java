package unnamed;

/**
 * Stand-in for Media3's MP4 Track: the track a ChunkIndex (sample table) belongs to. The
 * first-commit code only keeps it.
 */
public final class MediaTrack {
}
