package unnamed;

/**
 * A reference to a track through the source that provides it; MultiKeyComparator kind 24 orders
 * references by their source's order.
 */
public final class TrackRef {
    /** The providing source; only its position among the sources is read. */
    public static final class Source {
        public final int order;

        public Source(int order) {
            this.order = order;
        }
    }

    public final Source source;

    public TrackRef(Source source) {
        this.source = source;
    }
}
