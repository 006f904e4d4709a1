package unnamed;

/**
 * Kotlin map helpers under the name some callers use; they hand on to MapUtils.
 */
public abstract class Maps {
    public static int mapCapacity(int expectedSize) {
        return MapUtils.mapCapacity(expectedSize);
    }
}
