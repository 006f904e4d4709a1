package unnamed;

/**
 * Stand-in for Compose UI text: SegmentFinder, the boundaries of text segments (characters, words
 * or graphemes). Each method returns -1 when there is no such boundary.
 */
public interface CursorNav {
    int previousStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);

    int nextEndBoundary(int offset);
}
