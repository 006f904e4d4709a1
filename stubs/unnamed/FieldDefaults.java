package unnamed;

/**
 * Stand-in for Compose Material 3: OutlinedTextFieldDefaults.colors(), taken from the launcher
 * palette in place of the Material colour scheme.
 */
public final class FieldDefaults {
    private FieldDefaults() {
    }

    public static FieldColors colors(Composer composer) {
        LauncherPalette palette = (LauncherPalette) composer.consume(LauncherTheme.shapes);
        // Material's disabled content alpha is 0.38; the selection background is the accent at 0.4.
        return new FieldColors(palette.text, palette.text, ColorValues.withAlpha(0.38f, palette.text),
                new SelectionColors(palette.accent, ColorValues.withAlpha(0.4f, palette.accent)));
    }
}
