package unnamed;

/**
 * A span from start (inclusive) to end (exclusive); MultiKeyComparator kind 16 puts shorter spans
 * first.
 */
public final class SpanRange {
    public final int start;
    public final int end;

    public SpanRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
