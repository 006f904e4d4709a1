package unnamed;

/**
 * An item with a rank; MultiKeyComparator kind 0 puts higher ranks first.
 */
public final class RankedItem {
    public final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }
}
