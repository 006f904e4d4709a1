/*
 * Emoji callback that records the start and end of the match covering targetIndex, and leaves both
 * at -1 when no match covers it.
 */
package unnamed;

public final class MatchRangeTracker implements EmojiCallback {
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
    public final boolean handle(CharSequence input, int start, int end, EmojiMetadata2 state) {
        int targetIndex = this.targetIndex;
        // With target 5: a match [2,4) returns true, [4,7) records 4 and 7 and returns false, and
        // [6,8) records nothing but also returns false because it ends after the target.
        if (start <= targetIndex && targetIndex < end) {
            matchStart = start;
            matchEnd = end;
            return false;
        }
        return end <= targetIndex;
    }
}
