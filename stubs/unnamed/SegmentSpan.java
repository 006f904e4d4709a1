package unnamed;

/**
 * Stand-in for Media3 DASH: SingleSegmentBase, the layout of a stream kept in one file; the
 * segment index lies at indexStart and is indexLength bytes long (0 or less: none).
 */
public final class SegmentSpan {
    public final long indexStart;
    public final long indexLength;

    public SegmentSpan(long indexStart, long indexLength) {
        this.indexStart = indexStart;
        this.indexLength = indexLength;
    }
}
