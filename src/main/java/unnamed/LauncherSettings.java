/*
 * Holds an immutable set of home-screen appearance values, with defaults, a masked copy helper and
 * values derived for font weight and tile alpha. resolve clamps each number to its range and maps
 * color names through ThemeNames. It then hands the results to copy with a mask that keeps only
 * cropIcons and glass from the original. An unknown focus color falls back to "theme". equals,
 * hashCode and toString cover all twelve fields.
 */
package unnamed;

/**
 * Appearance settings of the home screen. <p>
 * [iconTransparency] and [tileTransparency] are clamped to 0..90 by [resolve].
 */
public final class LauncherSettings {
    /**
     * These are percent values. resolve clamps both to 0..90, and tileAlpha clamps
     * tileTransparency the same way on its own.
     */
    public final int iconTransparency;
    public final int tileTransparency;
    public final String background;
    public final String tileColor;
    public final int iconFill;
    public final boolean cropIcons;
    public final boolean glass;
    public final int wallpaperTransparency;
    public final int fontScalePercent;
    public final int fontWeight;
    public final int focusScalePercent;
    public final String focusColor;

    public LauncherSettings(int iconTransparency, int tileTransparency, String background, String tileColor, int iconFill, boolean cropIcons, boolean glass, int wallpaperTransparency, int fontScalePercent, int fontWeight, int focusScalePercent, String focusColor) {
        this.iconTransparency = iconTransparency;
        this.tileTransparency = tileTransparency;
        this.background = background;
        this.tileColor = tileColor;
        this.iconFill = iconFill;
        this.cropIcons = cropIcons;
        this.glass = glass;
        this.wallpaperTransparency = wallpaperTransparency;
        this.fontScalePercent = fontScalePercent;
        this.fontWeight = fontWeight;
        this.focusScalePercent = focusScalePercent;
        this.focusColor = focusColor;
    }

    /**
     * Defaults: fontWeight 400 leaves fontWeightFor at the base weight, and each color field holds
     * "theme".
     */
    public LauncherSettings() {
        this(
            0,
            0,
            "theme",
            "theme",
            90,
            false,
            false,
            65,
            100,
            400,
            104,
            "theme"
        );
    }

    // Each set bit of mask takes the matching field from settings instead of the argument.
    public static LauncherSettings copy(LauncherSettings settings, int iconTransparency, int tileTransparency, String background, String tileColor, int iconFill, boolean cropIcons, boolean glass, int wallpaperTransparency, int fontScalePercent, int fontWeight, int focusScalePercent, String focusColor, int mask) {
        // Bits follow field order, from 1 for iconTransparency up to 0x800 for focusColor. Mask 0
        // takes every argument, and 0xFFF copies settings unchanged.
        int newIconTransparency = (mask & 1) != 0 ? settings.iconTransparency : iconTransparency;
        int newTileTransparency = (mask & 2) != 0 ? settings.tileTransparency : tileTransparency;
        String newBackground = (mask & 4) != 0 ? settings.background : background;
        String newTileColor = (mask & 8) != 0 ? settings.tileColor : tileColor;
        int newIconFill = (mask & 0x10) != 0 ? settings.iconFill : iconFill;
        boolean newCropIcons = (mask & 0x20) != 0 ? settings.cropIcons : cropIcons;
        boolean newGlass = (mask & 0x40) != 0 ? settings.glass : glass;
        int newWallpaperTransparency = (mask & 0x80) != 0 ? settings.wallpaperTransparency : wallpaperTransparency;
        int newFontScalePercent = (mask & 0x100) != 0 ? settings.fontScalePercent : fontScalePercent;
        int newFontWeight = (mask & 0x200) != 0 ? settings.fontWeight : fontWeight;
        int newFocusScalePercent = (mask & 0x400) != 0 ? settings.focusScalePercent : focusScalePercent;
        String newFocusColor = (mask & 0x800) != 0 ? settings.focusColor : focusColor;
        return new LauncherSettings(newIconTransparency, newTileTransparency, newBackground, newTileColor, newIconFill, newCropIcons, newGlass, newWallpaperTransparency, newFontScalePercent, newFontWeight, newFocusScalePercent, newFocusColor);
    }

    /**
     * Shifts the base weight by fontWeight minus 400 and clamps the result to 100..900. Base 500
     * with fontWeight 600 gives 700; base 800 with fontWeight 700 gives 1100, which is clamped to
     * 900.
     */
    public int fontWeightFor(int baseWeight) {
        return MathUtils.coerceInInt(baseWeight + fontWeight - 400, 100, 900);
    }

    /**
     * Gives an opacity from 1.0 down to 0.1: transparency 30 gives 0.7, and 95 is clamped to 90,
     * giving 0.1.
     */
    public float tileAlpha() {
        return (100 - MathUtils.coerceInInt(tileTransparency, 0, 90)) / 100F;
    }

    /**
     * Clamps icon fill to 40..100, wallpaper transparency to 0..100, font scale to 80..150, weight
     * to 300..800 and focus scale to 100..106. Background and tile color names pass through
     * ThemeNames.resolve.
     */
    public LauncherSettings resolve() {
        var iconClamped = MathUtils.coerceInInt(iconTransparency, 0, 90);
        var tileClamped = MathUtils.coerceInInt(tileTransparency, 0, 90);

        // Any focus color other than "dynamic" must be a known palette color.
        String focus = focusColor;
        // focusColor must be non-null here; a key not found among the palette entries ends up as
        // "theme".
        if (!focus.equals("dynamic")) {
            boolean known = false;
            for (Object color : ColorPalette.COLORS) {
                if (((PaletteColor) color).key.equals(focus)) {
                    known = true;
                    break;
                }
            }
            if (!known) {
                focus = null;
            }
        }

        // The two false arguments are ignored, since mask 96 is 0x20 | 0x40, the cropIcons and
        // glass bits.
        return copy(
            this,
            iconClamped,
            tileClamped,
            ThemeNames.resolve(background),
            ThemeNames.resolve(tileColor),
            MathUtils.coerceInInt(iconFill, 40, 100),
            false,
            false,
            MathUtils.coerceInInt(wallpaperTransparency, 0, 100),
            MathUtils.coerceInInt(fontScalePercent, 80, 150),
            MathUtils.coerceInInt(fontWeight, 300, 800),
            MathUtils.coerceInInt(focusScalePercent, 100, 106),
            focus == null ? "theme" : focus,

            // Keeps cropIcons and glass from this
            96
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LauncherSettings)) {
            return false;
        }
        LauncherSettings other = (LauncherSettings) o;
        // Compares all twelve fields; the three strings go through Equality.areEqual.
        return iconTransparency == other.iconTransparency
                && tileTransparency == other.tileTransparency
                && Equality.areEqual(background, other.background)
                && Equality.areEqual(tileColor, other.tileColor)
                && iconFill == other.iconFill
                && cropIcons == other.cropIcons
                && glass == other.glass
                && wallpaperTransparency == other.wallpaperTransparency
                && fontScalePercent == other.fontScalePercent
                && fontWeight == other.fontWeight
                && focusScalePercent == other.focusScalePercent
                && Equality.areEqual(focusColor, other.focusColor);
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with multiplier 31 and booleans as 1231 or 1237,
        // then adds focusColor's hash last, so focusColor must be non-null.
        int result = (((((((HashHelpers.combine(HashHelpers.combine((iconTransparency * 31 + tileTransparency) * 31, 31, background), 31, tileColor) + iconFill) * 31
                + (cropIcons ? 1231 : 1237)) * 31 + (glass ? 1231 : 1237)) * 31 + wallpaperTransparency) * 31
                + fontScalePercent) * 31 + fontWeight) * 31 + focusScalePercent) * 31;
        return focusColor.hashCode() + result;
    }

    @Override
    public String toString() {
        // Builds text of the form HomeAppearance(iconTransparency=..., ..., focusColor=...) with
        // fields in declaration order.
        StringBuilder builder = StringBuilderHelpers.start("HomeAppearance(iconTransparency=", iconTransparency, ", tileTransparency=", tileTransparency, ", background=");
        BuilderHelpers.appendStrings(builder, background, ", tileColor=", tileColor, ", iconFill=");
        builder.append(iconFill);
        builder.append(", cropIcons=");
        builder.append(cropIcons);
        builder.append(", glass=");
        builder.append(glass);
        builder.append(", wallpaperTransparency=");
        builder.append(wallpaperTransparency);
        builder.append(", fontScalePercent=");
        BuilderHelpers.appendInts(builder, fontScalePercent, ", fontWeight=", fontWeight, ", focusScalePercent=");
        return builder.append(focusScalePercent).append(", focusColor=").append(focusColor).append(")").toString();
    }
}
