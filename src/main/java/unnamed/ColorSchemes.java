/*
 * Builds Material 3 light colour schemes as AppColorScheme values of 48 packed colours, each made
 * by CommonUtils.colorOf from an ARGB word. lightColorScheme takes seven role colours and a mask;
 * a role whose mask bit is set takes its baseline value, and every other slot is fixed.
 * localColorScheme keeps a factory that calls lightColorScheme with mask -1, so every bit is set
 * and the scheme is the baseline one, whatever the zero arguments say.
 */
package unnamed;

/**
 * Material 3 colour schemes: lightColorScheme with the baseline light tokens as defaults, and
 * the local that carries the scheme (LocalColorScheme).
 */
public final class ColorSchemes {
    /**
     * The zeros passed here never reach the scheme: mask -1 sets every bit from 0x1 through
     * 0x10000, so all seven roles take their baseline values.
     */
    public static final TextStyleKey localColorScheme = new TextStyleKey(() -> lightColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, -1));

    private ColorSchemes() {
    }

    /**
     * The seven roles the launcher sets; a set bit of mask (bit = the role's position among the 48
     * scheme parameters) takes the baseline token instead, as Kotlin's default arguments. Roles
     * that default to another role (surfaceTint = primary) follow the value given for it.
     */
    public static AppColorScheme lightColorScheme(long primary, long onPrimary, long secondary, long background, long onBackground, long surface, long onSurface, int mask) {
        // Each parameter's bit is its position in the AppColorScheme argument list below: primary
        // 0, onPrimary 1, secondary 5, background 13, onBackground 14, surface 15, onSurface 16.
        // For example, mask 0x20 replaces only secondary and keeps the six other values as given.
        primary = (mask & 0x1) != 0 ? CommonUtils.colorOf(0xFF6750A4L) : primary;
        onPrimary = (mask & 0x2) != 0 ? CommonUtils.colorOf(0xFFFFFFFFL) : onPrimary;
        secondary = (mask & 0x20) != 0 ? CommonUtils.colorOf(0xFF625B71L) : secondary;
        background = (mask & 0x2000) != 0 ? CommonUtils.colorOf(0xFFFEF7FFL) : background;
        onBackground = (mask & 0x4000) != 0 ? CommonUtils.colorOf(0xFF1D1B20L) : onBackground;
        surface = (mask & 0x8000) != 0 ? CommonUtils.colorOf(0xFFFEF7FFL) : surface;
        onSurface = (mask & 0x10000) != 0 ? CommonUtils.colorOf(0xFF1D1B20L) : onSurface;
        // The parameters are reassigned before this call so that primary's second use, at position
        // 19, also gets the defaulted value; building first and defaulting afterwards would leave
        // that slot at the caller's value.
        return new AppColorScheme(primary,
                onPrimary,
                CommonUtils.colorOf(0xFFEADDFFL),
                CommonUtils.colorOf(0xFF4F378BL),
                CommonUtils.colorOf(0xFFD0BCFFL),
                secondary,
                CommonUtils.colorOf(0xFFFFFFFFL),
                CommonUtils.colorOf(0xFFE8DEF8L),
                CommonUtils.colorOf(0xFF4A4458L),
                CommonUtils.colorOf(0xFF7D5260L),
                CommonUtils.colorOf(0xFFFFFFFFL),
                CommonUtils.colorOf(0xFFFFD8E4L),
                CommonUtils.colorOf(0xFF633B48L),
                background,
                onBackground,
                surface,
                onSurface,
                CommonUtils.colorOf(0xFFE7E0ECL),
                CommonUtils.colorOf(0xFF49454FL),
                primary,
                CommonUtils.colorOf(0xFF322F35L),
                CommonUtils.colorOf(0xFFF5EFF7L),
                CommonUtils.colorOf(0xFFB3261EL),
                CommonUtils.colorOf(0xFFFFFFFFL),
                CommonUtils.colorOf(0xFFF9DEDCL),
                CommonUtils.colorOf(0xFF8C1D18L),
                CommonUtils.colorOf(0xFF79747EL),
                CommonUtils.colorOf(0xFFCAC4D0L),
                CommonUtils.colorOf(0xFF000000L),
                CommonUtils.colorOf(0xFFFEF7FFL),
                CommonUtils.colorOf(0xFFF3EDF7L),
                CommonUtils.colorOf(0xFFECE6F0L),
                CommonUtils.colorOf(0xFFE6E0E9L),
                CommonUtils.colorOf(0xFFF7F2FAL),
                CommonUtils.colorOf(0xFFFFFFFFL),
                CommonUtils.colorOf(0xFFDED8E1L),
                CommonUtils.colorOf(0xFFEADDFFL),
                CommonUtils.colorOf(0xFFD0BCFFL),
                CommonUtils.colorOf(0xFF21005DL),
                CommonUtils.colorOf(0xFF4F378BL),
                CommonUtils.colorOf(0xFFE8DEF8L),
                CommonUtils.colorOf(0xFFCCC2DCL),
                CommonUtils.colorOf(0xFF1D192BL),
                CommonUtils.colorOf(0xFF4A4458L),
                CommonUtils.colorOf(0xFFFFD8E4L),
                CommonUtils.colorOf(0xFFEFB8C8L),
                CommonUtils.colorOf(0xFF31111DL),
                CommonUtils.colorOf(0xFF633B48L));
    }
}
