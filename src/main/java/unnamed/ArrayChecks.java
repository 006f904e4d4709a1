package unnamed;

/**
 * Range checks for array copies.
 */
public abstract class ArrayChecks {
    /** Throws unless toIndex lies within an array of the given size. */
    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
