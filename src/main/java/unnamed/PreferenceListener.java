package unnamed;

import android.content.SharedPreferences;

/**
 * Bumps the counter when one catalog-metadata preference changes, so that the screens reading it
 * recompose: kind 0 watches "automatic" (automatic metadata lookup), kind 1 "provider".
 */
public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final IntState counter;

    public PreferenceListener(int kind, IntState counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (Equality.areEqual(key, kind == 0 ? "automatic" : "provider")) {
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }
}
