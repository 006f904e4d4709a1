package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;

/**
 * What PreferenceWatcher's effect leaves behind (kinds 1 and 7): when the screen leaves the
 * composition it unregisters the listener from the catalog-metadata preferences.
 */
public final class PreferenceFlow extends DisposableEffectResult {
    public final int kind;
    public final CatalogMetadataStore store;
    public final PreferenceListener listener;

    public PreferenceFlow(int kind, CatalogMetadataStore store, PreferenceListener listener) {
        super(() -> {
            store.prefs.unregisterOnSharedPreferenceChangeListener(listener);
            return Unit.INSTANCE;
        });
        this.kind = kind;
        this.store = store;
        this.listener = listener;
    }
}
