package unnamed;

/**
 * Finds the match that covers targetIndex.
 */
public final class MatchRangeTracker implements MatchCallback {
    public final int targetIndex;
    public int matchStart = -1;
    public int matchEnd = -1;

    public MatchRangeTracker(int targetIndex) {
        this.targetIndex = targetIndex;
    }

    @Override
    public final Object result() {
        return this;
    }

    @Override
    public final boolean accept(CharSequence input, int start, int end, MatchState state) {
        int targetIndex = this.targetIndex;
        // A match covering the index is recorded and stops the search; matches wholly before it
        // let the search go on, and later ones stop it.
        if (start <= targetIndex && targetIndex < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return end <= targetIndex;
    }
}
