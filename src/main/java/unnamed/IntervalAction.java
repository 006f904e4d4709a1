package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * Kind 1: one choice of the online wallpaper change interval; stores the minutes in
 * interval_minutes (read by the refresh worker) and shows it.
 */
public final class IntervalAction implements ClickAction {
    public final int minutes;
    public final SharedPreferences preferences;
    public final IntState intervalState;
    public final int kind;

    public IntervalAction(int minutes, SharedPreferences preferences, IntState intervalState, int kind) {
        this.minutes = minutes;
        this.preferences = preferences;
        this.intervalState = intervalState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.preferences.edit().putInt("interval_minutes", this.minutes).apply();
        this.intervalState.setIntValue(this.minutes);
        return Unit.INSTANCE;
    }
}
