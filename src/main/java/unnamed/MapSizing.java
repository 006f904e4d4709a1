package unnamed;

/**
 * Kotlin's mapCapacity: the initial capacity of a hash map that takes the given number of entries
 * without growing.
 */
public abstract class MapSizing {
    private static final int MAX_POWER_OF_TWO = 1 << 30;

    public static int capacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            // The default load factor is 0.75.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
