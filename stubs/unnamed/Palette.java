package unnamed;

/**
 * Stand-in for Compose Material 3: ColorScheme, reduced to the two colours the settings cards take
 * from it: the container (surface) and the content drawn on it (onSurface), as packed colours.
 */
public final class Palette {
    public final long surface;
    public final long onSurface;

    public Palette(long surface, long onSurface) {
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
