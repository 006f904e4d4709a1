package unnamed;

/**
 * Shared zero-length arrays, so empty tables and lists need no new allocation.
 */
public final class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
