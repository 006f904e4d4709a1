package unnamed;

/**
 * Stand-in for Compose UI unit: DpSize boxed, a width and height in dp packed as two float bit
 * patterns in pointer (width high, height low).
 */
public final class PointerSample {
    public final long pointer;

    public PointerSample(long pointer) {
        this.pointer = pointer;
    }

    /** DpSize.width of a packed size. */
    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    /** DpSize.height of a packed size. */
    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
