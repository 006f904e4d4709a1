package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The online wallpaper screen's DisposableEffect on its preferences: a WallpaperPrefsListener copies
 * what the wallpaper worker writes there (last error, displayed wallpaper, enabled flag, source)
 * into the screen's states. Leaving the composition unregisters it.
 */
public final class PrefsSyncEffect implements Function1 {
    public final SharedPreferences prefs;
    public final Context context;
    public final ObservableState lastError;
    public final ObservableState displayedInfo;
    public final ObservableState enabled;
    public final ObservableState source;
    public final int kind;

    public PrefsSyncEffect(SharedPreferences prefs, Context context, ObservableState lastError, ObservableState displayedInfo,
            ObservableState enabled, ObservableState source, int kind) {
        this.prefs = prefs;
        this.context = context;
        this.lastError = lastError;
        this.displayedInfo = displayedInfo;
        this.enabled = enabled;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        WallpaperPrefsListener listener = new WallpaperPrefsListener(prefs, context, lastError, displayedInfo, enabled, source);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        return new DisposableEffectResult(() -> {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
            return Unit.INSTANCE;
        });
    }
}
