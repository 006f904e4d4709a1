package unnamed;

/**
 * How a text range is matched against a rectangle (Compose's TextInclusionStrategy), plus the
 * range check throwers.
 */
public interface RangeChecks {
    /** Whether a character with these bounds belongs to the range over the given area. */
    boolean includes(Rect2 characterBounds, Rect2 area);

    static void failRange(int index, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + ").");
    }

    static void failEmpty(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
