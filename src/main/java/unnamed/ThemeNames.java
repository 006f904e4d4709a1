package unnamed;

/**
 * Background and tile colour names of the home screen: "theme" follows the palette, any other
 * value names a colour key. A blank stored value falls back to "theme".
 */
public final class ThemeNames {
    public static final String THEME = "theme";

    private ThemeNames() {
    }

    public static String resolve(String name) {
        if (name == null) {
            return THEME;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? THEME : trimmed;
    }
}
