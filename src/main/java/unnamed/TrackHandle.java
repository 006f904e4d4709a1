package unnamed;

/**
 * A track that a Tracker builds from its input; callers only hand it on.
 */
public interface TrackHandle {
}
