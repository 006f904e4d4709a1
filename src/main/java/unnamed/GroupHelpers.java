package unnamed;

/**
 * Sizing of the open-addressed hash tables (androidx.collection's ScatterMap helpers): slots are
 * grouped eight to a long of control bytes, and a table of capacity 2^n-1 slots is filled to 7/8.
 */
public final class GroupHelpers {
    /** Control bytes of a table with no slots: only the end sentinel, at slot 0. */
    public static final long[] EMPTY_GROUPS = {0x80808080808080FFL, -1L};

    private GroupHelpers() {
    }

    /** Smallest 2^n-1 capacity at or above n (0 stays 0). */
    public static int ceilLog2(int n) {
        return n > 0 ? -1 >>> Integer.numberOfLeadingZeros(n) : 0;
    }

    /** How many entries a table of this capacity takes before it must grow. */
    public static int growthLeftFor(int capacity) {
        return capacity == 7 ? 6 : capacity - capacity / 8;
    }

    /** The capacity needed to hold this many entries without growing. */
    public static int slotsForCapacity(int size) {
        return size == 7 ? 8 : size + (size - 1) / 7;
    }

    /** The capacity after growing from this one. */
    public static int nextCapacity(int capacity) {
        return capacity == 0 ? 6 : capacity * 2 + 1;
    }
}
