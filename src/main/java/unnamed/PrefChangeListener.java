/*
 * Reacts to shared-preference changes by pushing new values into state holders, in one of two
 * setups picked by the mode.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One listener serves two setups chosen by mode. Mode 0 expects an Episode, a CatalogMetadataStore
 * and an IntState. Any other mode expects a Context and a SharedPreferences.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int mode;

    public final Object first;
    public final Object second;
    public final StateHolder stateA;
    public final StateHolder stateB;

    public PrefChangeListener(Object first, Object second, StateHolder stateA, StateHolder stateB, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        int mode = this.mode;
        StateHolder stateB = this.stateB;
        StateHolder stateA = this.stateA;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                Episode episode = (Episode) first;
                CatalogMetadataStore store = (CatalogMetadataStore) second;
                IntState counter = (IntState) stateB;
                CatalogVideo video = null;
                // When episode is null the key is compared with "video:null", and a match sets
                // stateA to null; for episode id 42 the key must be "video:42".
                if (Equality.areEqual(key, "video:" + (episode != null ? episode.id : null))) {
                    stateA.setValue(episode != null ? store.getVideo(episode.id) : video);
                }
                if (key != null) {
                    // Switching on the hash and then calling equals guards against other keys with
                    // the same hash; "provider" and "automatic" each raise the counter by one.
                    switch (key.hashCode()) {
                        case -987494927:
                            if (key.equals("provider")) counter.set(counter.get() + 1);
                            break;
                        case 1673671211:
                            if (key.equals("automatic")) counter.set(counter.get() + 1);
                            break;
                    }
                }
                break;
            default:
                Object context = first;
                SharedPreferences sharedPreferences = (SharedPreferences) second;
                if (key != null) {
                    switch (key.hashCode()) {
                        case -1715965556:
                            // Reloads the whole selection from the context whenever its key
                            // changes.
                            if (key.equals("selection")) stateA.setValue(LocalWallpaperManager.loadSelection((Context) context));
                            break;
                        case 96784904:
                            if (key.equals("error")) {
                                String error = sharedPreferences.getString("error", "");
                                // A null from getString is also replaced, so stateB never receives
                                // null.
                                stateB.setValue(error != null ? error : "");
                            }
                            break;
                    }
                }
                break;
        }
    }
}
