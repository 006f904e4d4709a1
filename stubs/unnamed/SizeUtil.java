package unnamed;

/**
 * Stand-in for Compose UI geometry: Size helpers on a size packed as two float bit patterns
 * (width high, height low).
 */
public final class SizeUtil {
    private SizeUtil() {
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) (size & 4294967295L))));
    }
}
