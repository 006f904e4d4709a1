/*
 * Mirrors wallpaper preference changes into four StateHolders as they happen. Each notification
 * for a known key re-reads that key's current value and sets it on the matching holder; other keys
 * and a null key are ignored. displayed_info and error are read from the prefs field, while
 * enabled and source come from the nova_online_wallpaper preferences file obtained through the
 * context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class WallpaperPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPreferences prefs;
    public final Context context;
    public final StateHolder errorMessage;
    public final StateHolder displayedInfo;
    public final StateHolder enabledFlow;
    public final StateHolder sourceFlow;

    public WallpaperPrefsListener(SharedPreferences preferences,
                                  Context context,
                                  StateHolder errorMessage,
                                  StateHolder displayedInfo,
                                  StateHolder enabledFlow,
                                  StateHolder sourceFlow) {
        this.prefs = preferences;
        this.context = context;
        this.errorMessage = errorMessage;
        this.displayedInfo = displayedInfo;
        this.enabledFlow = enabledFlow;
        this.sourceFlow = sourceFlow;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android can pass a null key when preferences are cleared; nothing is updated then.
        if (key != null) {
            // The equals check inside each hash case confirms the key, so a different key with the
            // same hash falls through to break.
            switch (key.hashCode()) {
                case -1938160308:
                    if (key.equals("displayed_info")) {
                        displayedInfo.setValue(prefs.getString(key, null));
                    }
                    break;
                case -1609594047:
                    if (key.equals("enabled")) {
                        enabledFlow.setValue(context.getSharedPreferences("nova_online_wallpaper", 0)
                                .getBoolean("enabled", false));
                    }
                    break;
                case -896505829:
                    if (key.equals("source")) {
                        // The raw stored string, null when unset, goes to SourceType.fromKey, and
                        // whatever that returns is published.
                        String sourceData = context.getSharedPreferences("nova_online_wallpaper", 0).getString("source", null);
                        SourceType sourceType = SourceType.fromKey(sourceData);
                        sourceFlow.setValue(sourceType);
                    }
                    break;
                case 96784904:
                    if (key.equals("error")) {
                        // An unset error reads as an empty string, and the null check maps any
                        // null to empty too, so errorMessage never receives null.
                        String error = prefs.getString(key, "");
                        errorMessage.setValue(error != null ? error : "");
                    }
                    break;
            }
        }
    }
}
