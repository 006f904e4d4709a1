package unnamed;


import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The online wallpaper painter's DisposableEffect on its preferences: every change to them bumps
 * the counter, whose value keys the wallpaper load, so a changed setting loads the wallpaper
 * again. Leaving the composition unregisters the listener.
 */
public final class PrefsChangeEffect implements Function1 {
    public final int kind;
    public final SharedPreferences prefs;
    public final IntState counter;

    public PrefsChangeEffect(int kind, SharedPreferences prefs, IntState counter) {
        this.kind = kind;
        this.prefs = prefs;
        this.counter = counter;
    }

    @Override
    public Object invoke(Object scope) {
        SharedPreferences.OnSharedPreferenceChangeListener listener = (changed, key) -> counter.set(counter.get() + 1);
        prefs.registerOnSharedPreferenceChangeListener(listener);
        return new DisposableEffectResult(() -> {
            prefs.unregisterOnSharedPreferenceChangeListener(listener);
            return Unit.INSTANCE;
        });
    }
}
