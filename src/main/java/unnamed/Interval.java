package unnamed;

/**
 * Item index interval [start, end] kept while laying out beyond the visible bounds.
 */
public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
