package unnamed;

/**
 * Stand-in for Compose UI: TransformOrigin.Center (0.5, 0.5 packed as float bits).
 */
public abstract class TransformOrigins {
    public static final long DEFAULT = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.5F) & 0xffffffffL;
}
