package unnamed;

/**
 * Stand-in for Media3 DASH: RangedUri, a byte range (length -1: to the end) of a URI given
 * relative to a base URL (null: the base URL itself).
 */
public final class UriRange {
    public final String referenceUri;
    public final long start;
    public final long length;

    public UriRange(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri;
        this.start = start;
        this.length = length;
    }
}
