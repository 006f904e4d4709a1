/*
 * When invoked, registers a PreferenceListener on the store's SharedPreferences and returns a
 * PreferenceFlow that holds that listener. kind selects which listener and flow variant to use.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

public final class PreferenceWatcher implements Function1 {
    public final CatalogMetadataStore preferences;
    public final IntState producer;
    public final int kind;

    public PreferenceWatcher(CatalogMetadataStore preferences, IntState producer, int kind) {
        this.kind = kind;
        this.preferences = preferences;
        this.producer = producer;
    }

    /**
     * The scope argument is ignored. Kind 0 pairs listener variant 0 with flow variant 1, and any
     * other kind pairs listener variant 1 with flow variant 7.
     */
    @Override
    public Object invoke(Object scope) {
        Object object;
        switch (this.kind) {
            case 0:
                IntState intState = this.producer;
                CatalogMetadataStore metadata = this.preferences;
                PreferenceListener listener = new PreferenceListener(0, intState);
                metadata.prefs.registerOnSharedPreferenceChangeListener(listener);
                SharedPreferences prefs = metadata.prefs;
                // One-time migration: once automatic_v2 is true, later invocations leave automatic
                // as it is. apply writes asynchronously.
                if (!prefs.getBoolean("automatic_v2", false)) {
                    prefs.edit().putBoolean("automatic", true).putBoolean("automatic_v2", true).apply();
                }

                object = new PreferenceFlow(1, metadata, listener);
                return object;
            default:
                intState = this.producer;
                metadata = this.preferences;
                metadata.prefs.registerOnSharedPreferenceChangeListener(listener = new PreferenceListener(1, intState));
                return new PreferenceFlow(7, metadata, listener);
        }
    }
}
