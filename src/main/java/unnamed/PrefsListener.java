package unnamed;

import android.content.SharedPreferences;

/**
 * SharedPreferences listener chosen by kind; kind 3 hands the changed key to a PrefsCallback.
 */
public final class PrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final PrefsCallback callback;

    public PrefsListener(int kind, PrefsCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        callback.onChanged(key);
    }
}
