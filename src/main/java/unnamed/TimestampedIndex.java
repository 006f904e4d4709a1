package unnamed;

// Pairs an index with a timestamp.
public final class TimestampedIndex {

    public final long timeUs;
    public final int index;

    /**
     * The argument order is index then time, the reverse of the field order.
     */
    public TimestampedIndex(int index, long timeUs) {
        this.timeUs = timeUs;
        this.index = index;
    }
    
}
