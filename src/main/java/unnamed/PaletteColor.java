package unnamed;

/**
 * An accent colour choice: key, display name, and packed ARGB for the light and dark themes.
 */
public final class PaletteColor {
    public final String key;
    public final String name;
    public final long lightColor;
    public final long darkColor;

    public PaletteColor(String key, String name, long lightColor, long darkColor) {
        this.key = key;
        this.name = name;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
