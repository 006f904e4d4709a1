/*
 * Composable that picks the launcher's colors and publishes them to its content. The mode picks
 * dark from the system night setting (ordinal 0), always (1) or never (2). Settings add glass
 * translucency and a text-scale percent. Three values are remembered in composer slots in a fixed
 * order: the palette, keyed on dark and glass; the color scheme, keyed on that palette; and a
 * density whose font scale is multiplied by the clamped percent. The palette, settings and density
 * are then provided as composition locals around content. A restart lambda lets the composer call
 * the function again with the same arguments.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class LauncherTheme {
    /**
     * Dark palette: twelve colors from colorOf, then divider as white at 10% alpha and scrim as
     * black at 66% alpha.
     */
    public static final LauncherPalette darkPalette = new LauncherPalette(CommonUtils.colorOf(4279771173L), CommonUtils.colorOf(4280561204L), CommonUtils.colorOf(4279968552L), CommonUtils.colorOf(4281350720L), CommonUtils.colorOf(4288166985L), CommonUtils.colorOf(4281942858L), CommonUtils.colorOf(4294441468L), CommonUtils.colorOf(4290627019L), CommonUtils.colorOf(4294015880L), CommonUtils.colorOf(4290919760L), CommonUtils.colorOf(4294942378L), CommonUtils.colorOf(4284799136L), ColorValues.withAlpha(0.1f, ColorValues.WHITE), ColorValues.withAlpha(0.66f, ColorValues.BLACK));
    /**
     * Light palette: every entry comes from colorOf, with divider and scrim given 12% and 54%
     * alpha.
     */
    public static final LauncherPalette lightPalette = new LauncherPalette(CommonUtils.colorOf(4293520624L), CommonUtils.colorOf(4294441210L), CommonUtils.colorOf(4293783796L), CommonUtils.colorOf(4292928745L), CommonUtils.colorOf(4294233298L), CommonUtils.colorOf(4292205538L), CommonUtils.colorOf(4280626485L), CommonUtils.colorOf(4283851117L), CommonUtils.colorOf(4290195782L), CommonUtils.colorOf(4291051090L), CommonUtils.colorOf(4290589513L), CommonUtils.colorOf(4279597649L), ColorValues.withAlpha(0.12f, CommonUtils.colorOf(4279706165L)), ColorValues.withAlpha(0.54f, CommonUtils.colorOf(4278653213L)));
    /**
     * Composition local through which applyLauncherTheme provides the active palette to its
     * content.
     */
    public static final TextStyleKey<LauncherPalette> shapes;

    static {
        DefaultProvider defaultProvider = new DefaultProvider(17);
        TextStyleKey textStyleKey = new TextStyleKey(defaultProvider);
        shapes = textStyleKey;
    }

    public static final void applyLauncherTheme(ThemeMode mode, LauncherSettings settings, ComposableLambda2 content, Composer composer, int changed) {
        int dirty;
        // A null mode fails here with NullPointerException.
        mode.getClass();
        composer.startRestartGroup(-424319023);
        if ((changed & 6) == 0) {
            // The mode is compared by ordinal only when the caller has not already settled its
            // slot (changed & 6 is 0). It adds 4 if changed and 2 if not.
            dirty = (composer.changed(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // settings is always compared, adding 32 if changed or 16 if not.
        int dirtyFlags = dirty | (composer.changed(settings) ? 32 : 16);
        // The body is asked to run unless the masked flags equal 146, which needs mode unchanged
        // (2), settings unchanged (16) and bit 128 set. For example, mode and settings unchanged
        // with changed = 128 gives exactly 146, and the composer may skip.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 147) != 146)) {
            composer.startDefaults();
            // When the caller set bit 1 and the defaults are still valid, the defaults section is
            // skipped. No parameter here has a default to compute.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            int ordinal = mode.ordinal();
            boolean dark = false;
            // uiMode & 48 keeps the night bits, and only 32 selects dark, so an undefined or "not
            // night" setting gives the light palette.
            if (ordinal == 0) {
                composer.startReplaceGroup(251319238);
                // Follows the system night mode.
                if ((((Configuration) composer.consume(ConfigurationLocals.localConfiguration)).uiMode & 48) == 32) {
                    dark = true;
                }
                composer.end(false);
            } else if (ordinal == 1) {
                composer.startReplaceGroup(-798981958);
                dark = true;
                composer.end(false);
            } else {
                // Any ordinal past 2 ends an empty group and calls noWhenBranchMatched.
                if (ordinal != 2) {
                    composer.startReplaceGroup(251317774);
                    composer.end(false);
                    Checks.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-798942241);
                composer.end(false);
            }
            // translucent is used only as a cache key; the rebuild below reads settings.glass
            // directly.
            boolean translucent = settings.glass;
            int textScalePercent = settings.fontScalePercent;
            // Non-short-circuit | makes both changed calls run on every pass, so the composer sees
            // the same sequence of comparisons each time.
            boolean paletteChanged = composer.changed(dark) | composer.changed(translucent);
            Object palette = composer.rememberedValue();
            ComposeEmpty composeEmpty = ComposerKeys.EMPTY;
            // The palette is rebuilt only when dark or glass changed or nothing is remembered yet
            // (EMPTY); otherwise the remembered instance is reused.
            if (paletteChanged || palette == composeEmpty) {
                LauncherPalette basePalette = dark ? darkPalette : lightPalette;
                if (!settings.glass) {
                    palette = basePalette;
                } else {
                    // Glass mode keeps background, text, accents, focus, success and scrim as they
                    // are. It lowers alpha on the raised, rail and surface colors, e.g. surface
                    // 0.48 in dark and 0.6 in light. Divider becomes white at 0.3 or 0.68 alpha.
                    palette = new LauncherPalette(basePalette.background, ColorValues.withAlpha(dark ? 0.9f : 0.94f, basePalette.backgroundRaised), ColorValues.withAlpha(0.78f, basePalette.rail), ColorValues.withAlpha(dark ? 0.48f : 0.6f, basePalette.surface), ColorValues.withAlpha(0.72f, basePalette.surfaceFocused), ColorValues.withAlpha(0.43f, basePalette.surfaceMuted), basePalette.text, basePalette.textMuted, basePalette.accent, basePalette.accentStrong, basePalette.focus, basePalette.success, ColorValues.withAlpha(dark ? 0.3f : 0.68f, ColorValues.WHITE), basePalette.scrim);
                }
                composer.updateRememberedValue(palette);
            }
            LauncherPalette currentPalette = (LauncherPalette) palette;
            // The scheme is rebuilt only when the current palette changed or no scheme is
            // remembered yet.
            boolean schemeChanged = composer.changed(currentPalette);
            Object scheme = composer.rememberedValue();
            if (schemeChanged || scheme == composeEmpty) {
                if (dark) {
                    // Read of the scheme local, kept as in the compiled code.
                    TextStyleKey schemeLocal = ColorSchemes.localColorScheme;
                    // The dark scheme takes accent, focus, background, text and surface from the
                    // palette and fills the remaining slots with DarkSchemeColors constants.
                    // accent and text are each passed twice.
                    scheme = new AppColorScheme(currentPalette.accent, ColorValues.WHITE, DarkSchemeColors.PRIMARY_CONTAINER, DarkSchemeColors.ON_PRIMARY_CONTAINER, DarkSchemeColors.INVERSE_PRIMARY, currentPalette.focus, DarkSchemeColors.ON_SECONDARY, DarkSchemeColors.SECONDARY_CONTAINER, DarkSchemeColors.ON_SECONDARY_CONTAINER, DarkSchemeColors.TERTIARY, DarkSchemeColors.ON_TERTIARY, DarkSchemeColors.TERTIARY_CONTAINER, DarkSchemeColors.ON_TERTIARY_CONTAINER, currentPalette.background, currentPalette.text, currentPalette.surface, currentPalette.text, DarkSchemeColors.SURFACE_VARIANT, DarkSchemeColors.ON_SURFACE_VARIANT, currentPalette.accent, DarkSchemeColors.INVERSE_SURFACE, DarkSchemeColors.INVERSE_ON_SURFACE, DarkSchemeColors.ERROR, DarkSchemeColors.ON_ERROR, DarkSchemeColors.ERROR_CONTAINER, DarkSchemeColors.ON_ERROR_CONTAINER, DarkSchemeColors.OUTLINE, DarkSchemeColors.OUTLINE_VARIANT, DarkSchemeColors.SCRIM, DarkSchemeColors.SURFACE_BRIGHT, DarkSchemeColors.SURFACE_CONTAINER, DarkSchemeColors.SURFACE_CONTAINER_HIGH, DarkSchemeColors.SURFACE_CONTAINER_HIGHEST, DarkSchemeColors.SURFACE_CONTAINER_LOW, DarkSchemeColors.SURFACE_CONTAINER_LOWEST, DarkSchemeColors.SURFACE_DIM, DarkSchemeColors.PRIMARY_FIXED, DarkSchemeColors.PRIMARY_FIXED_DIM, DarkSchemeColors.ON_PRIMARY_FIXED, DarkSchemeColors.ON_PRIMARY_FIXED_VARIANT, DarkSchemeColors.SECONDARY_FIXED, DarkSchemeColors.SECONDARY_FIXED_DIM, DarkSchemeColors.ON_SECONDARY_FIXED, DarkSchemeColors.ON_SECONDARY_FIXED_VARIANT, DarkSchemeColors.TERTIARY_FIXED, DarkSchemeColors.TERTIARY_FIXED_DIM, DarkSchemeColors.ON_TERTIARY_FIXED, DarkSchemeColors.ON_TERTIARY_FIXED_VARIANT);
                } else {
                    // The light scheme is built by lightColorScheme from the same palette colors
                    // the dark branch uses.
                    scheme = ColorSchemes.lightColorScheme(currentPalette.accent, ColorValues.WHITE, currentPalette.focus, currentPalette.background, currentPalette.text, currentPalette.surface, currentPalette.text, -122916);
                }
                composer.updateRememberedValue(scheme);
            }
            AppColorScheme colorScheme = (AppColorScheme) scheme;
            TextStyleKey densityLocal = UiLocals.density;
            Density density = (Density) composer.consume(densityLocal);
            // The scaled density is rebuilt when the ambient density or the percent changes; the |
            // again keeps both comparisons running.
            boolean densityChanged = composer.changed(density) | composer.changed(textScalePercent);
            Object scaledDensity = composer.rememberedValue();
            if (densityChanged || scaledDensity == composeEmpty) {
                float baseDensity = density.getDensity();
                // The percent is clamped to 80..150 before scaling. For example, font scale 1.0
                // with 200 gives 1.0 * 150 / 100 = 1.5, and with 50 gives 0.8. The pixel density
                // is passed through unchanged.
                float fontScale = density.getFontScale() * RangeMath.coerceIn(textScalePercent, 80, 150) / 100.0f;
                scaledDensity = new SimpleDensity(baseDensity, fontScale);
                composer.updateRememberedValue(scaledDensity);
            }
            // The color scheme is not a local here; it reaches the content through the remembered
            // lambda together with content.
            LocalProviders.provide(new ProvidedValue[]{shapes.provides(currentPalette), SettingsLocals.localSettings.provides(settings), densityLocal.provides((Density) scaledDensity)}, ComposableLambdas.rememberLambda(-127640815, new LambdaDispatcher(6, colorScheme, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the restart lambda calls the function again with the same mode,
            // settings and content and the original changed flags.
            restartScope.updateBlock = new RestartLambda(mode, settings, content, changed, 7);
        }
    }
}
