package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sliders of a home row's settings dialog (LauncherSettingsLambda kind 1). kind picks the
 * value written under the row's key: 0 items per row, 1 scroll step, 2 tile size, 3 icon size.
 * The counter is bumped so the rows are built again with the new value.
 */
public final class PreferenceSlider implements Function1 {
    /** Preference key prefixes, by kind; the row's key follows. */
    public static final String[] KEYS = {"row_items:", "row_scroll:", "row_tile:", "row_icon:"};

    public final SharedPreferences preferences;
    public final String panelKey;
    public final IntState counter;
    public final int kind;

    public PreferenceSlider(SharedPreferences preferences, String panelKey, IntState counter, int kind) {
        this.preferences = preferences;
        this.panelKey = panelKey;
        this.counter = counter;
        this.kind = kind;
    }

    /** The value a slider of kind wrote for the row rowKey, or fallback when none was. */
    public static int read(SharedPreferences preferences, String rowKey, int kind, int fallback) {
        return preferences.getInt(KEYS[kind] + rowKey, fallback);
    }

    @Override
    public final Object invoke(Object value) {
        preferences.edit().putInt(KEYS[kind] + panelKey, ((Number) value).intValue()).apply();
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
