package unnamed;

/** Stand-in for Media3 DASH: DashSegmentIndex, finds where each segment of a stream lies. */
public interface SegmentLookup {
    UriRange getSegmentUrl(long segmentNum);
}
