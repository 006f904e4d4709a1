package unnamed;

/**
 * A stream offered for choice with two ranks, a label and a detail line. MultiKeyComparator kind
 * 22 sorts by secondaryRank, kind 23 by primaryRank (both highest first).
 */
public final class StreamOption {
    public final int primaryRank;
    public final int secondaryRank;
    public final String label;
    public final String detail;

    public StreamOption(int primaryRank, int secondaryRank, String label, String detail) {
        this.primaryRank = primaryRank;
        this.secondaryRank = secondaryRank;
        this.label = label;
        this.detail = detail;
    }
}
