/*
 * Reads and writes home-screen appearance settings and a few toggles in one shared-preferences
 * file opened through the application context. loadSettings gathers twelve values, using fixed
 * defaults for missing keys and for null strings, and returns the built object after resolve().
 * saveSettings calls resolve() before writing, so stored and loaded values both pass through that
 * same step. The theme mode is stored as an enum constant name and parsed back, with any parse
 * failure mapped to SYSTEM.
 */
package unnamed;

import kotlin.Result;

import android.content.Context;
import android.content.SharedPreferences;

public final class LauncherPreferences {
    public final SharedPreferences prefs;

    public LauncherPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        this.prefs = context.getApplicationContext()
                .getSharedPreferences("nova_launcher_preferences", 0);
    }

    public final LauncherSettings loadSettings() {
        // Defaults here are used when a key is absent; resolve() then fixes the values read.
        int iconTransparency = this.prefs.getInt("home_icon_transparency", 0);
        int tileTransparency = this.prefs.getInt("home_tile_transparency", 0);
        String background = this.prefs.getString("home_background", "theme");
        // getString is typed as nullable, so each string is checked again so that no null reaches
        // LauncherSettings.
        if (background == null) {
            background = "theme";
        }
        String tileColor = this.prefs.getString("home_tile_color", "theme");
        if (tileColor == null) {
            tileColor = "theme";
        }
        // Numeric defaults: icon fill 90, wallpaper transparency 65, font scale 100 percent, font
        // weight 400 and focus scale 104 percent.
        int iconFill = this.prefs.getInt("home_icon_fill", 90);
        boolean iconCrop = this.prefs.getBoolean("home_icon_crop", false);
        boolean glass = this.prefs.getBoolean("home_glass", false);
        int wallpaperTransparency = this.prefs.getInt("home_wallpaper_transparency", 65);
        int fontScalePercent = this.prefs.getInt("home_font_scale_percent_v1", 100);
        int fontWeight = this.prefs.getInt("home_font_weight_v1", 400);
        int focusScalePercent = this.prefs.getInt("home_focus_scale_percent_v1", 104);
        String focusColor = this.prefs.getString("home_focus_color_v1", "theme");
        if (focusColor == null) {
            focusColor = "theme";
        }
        // Arguments must follow the constructor's order exactly, since swapping two int or String
        // values still compiles but mixes the settings.
        return (new LauncherSettings(iconTransparency,
                tileTransparency,
                background,
                tileColor,
                iconFill,
                iconCrop,
                glass,
                wallpaperTransparency,
                fontScalePercent,
                fontWeight,
                focusScalePercent,
                focusColor))
                .resolve();
    }

    public final void saveSettings(LauncherSettings settings) {
        // Values are resolved before writing, so what is stored has already passed through the
        // step that loadSettings applies to what it reads.
        settings = settings.resolve();
        // apply() writes to disk in the background and reports no failure, while readers in the
        // same process see the new values at once.
        this.prefs.edit()
                .putInt("home_icon_transparency", settings.iconTransparency)
                .putInt("home_tile_transparency", settings.tileTransparency)
                .putString("home_background", settings.background)
                .putString("home_tile_color", settings.tileColor)
                .putInt("home_icon_fill", settings.iconFill)
                .putBoolean("home_icon_crop", settings.cropIcons)
                .putBoolean("home_glass", settings.glass)
                .putInt("home_wallpaper_transparency", settings.wallpaperTransparency)
                .putInt("home_font_scale_percent_v1", settings.fontScalePercent)
                .putInt("home_font_weight_v1", settings.fontWeight)
                .putInt("home_focus_scale_percent_v1", settings.focusScalePercent)
                .putString("home_focus_color_v1", settings.focusColor)
                .apply();
    }

    /**
     * valueOf throws IllegalArgumentException for a name with no matching constant, and the catch
     * wraps any such throwable in a Result.Failure marker that the return then replaces with
     * SYSTEM.
     */
    public final ThemeMode getThemeMode() {
        Object result;
        try {
            String mode = this.prefs.getString("theme_mode_v1", "SYSTEM");
            result = ThemeMode.valueOf(mode != null ? mode : "SYSTEM");
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // Unknown or unreadable values fall back to the system mode.
        return (ThemeMode) (result instanceof Result.Failure ? ThemeMode.SYSTEM : result);
    }

    /**
     * Both this toggle and the mobile-apps toggle read as true until a value is saved.
     */
    public final boolean isShowClock() {
        return this.prefs.getBoolean("show_clock_v1", true);
    }

    public final boolean isIncludeMobileApps() {
        return this.prefs.getBoolean("include_mobile_apps_v1", true);
    }
}
