package unnamed;

/**
 * Stand-in for Media3 DASH: SingleSegmentIndex (kind 21), the index of a stream that is one
 * segment: every segment number maps to the same range.
 */
public final class IndexWrapper implements SegmentLookup {
    public final int kind;
    public final UriRange range;

    public IndexWrapper(int kind, UriRange range) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public UriRange getSegmentUrl(long segmentNum) {
        return range;
    }
}
