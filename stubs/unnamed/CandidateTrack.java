package unnamed;

/**
 * Stand-in for Media3's DefaultTrackSelector.OtherTrackScore: a track of a type without its own
 * rules ranks by whether the renderer handles it, then by the default selection flag (score 1).
 */
public final class CandidateTrack {
    public final boolean isSupported;
    public final int score;

    public CandidateTrack(DescriptorExtra format, int formatSupport) {
        this.isSupported = HashUtils.matchesMask(formatSupport, false);
        // C.SELECTION_FLAG_DEFAULT is 1.
        this.score = (format.selectionFlags & 1) != 0 ? 1 : 0;
    }
}
