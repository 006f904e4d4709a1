package unnamed;

/**
 * Stand-in for Compose UI graphics: Color.Companion as the shrunk build reads it; unset is
 * Color.Unspecified (16). flags is the companion's field read before it and carries nothing.
 */
public final class ColorDefaults {
    public static final int flags = 0;
    public static final long unset = ColorValues.UNSPECIFIED;

    private ColorDefaults() {
    }
}
