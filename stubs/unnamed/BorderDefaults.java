package unnamed;

/** Stand-in for Compose Material 3: the outline colour of outlined cards (outlineVariant, #CAC4D0). */
public final class BorderDefaults {
    public static final long COLOR = 0xFFCAC4D0L << 32;

    private BorderDefaults() {
    }
}
