package unnamed;

/** Stand-in for Compose Material 3: the default (light) colour scheme. */
public final class Palettes {
    public static final Palette DEFAULT = new Palette(ColorValue.BACKGROUND_COLOR, ColorValue.CONTENT_COLOR);

    private Palettes() {
    }
}
