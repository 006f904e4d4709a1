package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The online wallpaper buttons of the wallpaper settings (prefs nova_online_wallpaper), by kind:
 * 0 asks for a new picture now, 1 turns online wallpapers on or off.
 */
public final class WallpaperSourceAction implements ClickAction {
    public final SharedPreferences preferences;
    public final StateHolder onlineState;
    public final int kind;

    public WallpaperSourceAction(SharedPreferences preferences, StateHolder onlineState, int kind) {
        this.preferences = preferences;
        this.onlineState = onlineState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SharedPreferences.Editor editor = this.preferences.edit();
        if (this.kind == 1) {
            boolean enabled = !(Boolean) this.onlineState.getValue();
            this.onlineState.setValue(enabled);
            editor.putBoolean("enabled", enabled);
            if (!enabled) {
                editor.apply();
                return Unit.INSTANCE;
            }
        }
        // The refresh worker loads a new picture when "refresh" differs from the one it handled;
        // the value only grows, even with the clock set back.
        editor.putLong("refresh", Math.max(System.currentTimeMillis(), this.preferences.getLong("refresh", 0L) + 1))
                .putString("error", "")
                .apply();
        return Unit.INSTANCE;
    }
}
