package unnamed;

/**
 * Stand-in for Compose UI: DefaultShadowColor (opaque black, packed as Compose's Color).
 */
public abstract class ShadowColors {
    public static final long DEFAULT = 0xFF000000L << 32;
}
