package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * Kind 7: one choice of the wallpaper interval menu: stores its minutes in interval_minutes (read
 * by the refresh worker), shows it as the current choice and closes the menu.
 */
public final class IntervalSelectAction implements ClickAction {
    public final ChangeInterval interval;
    public final SharedPreferences preferences;
    public final ObservableState current;
    public final ObservableState menuOpen;
    public final int kind;

    public IntervalSelectAction(ChangeInterval interval, SharedPreferences preferences, ObservableState current, ObservableState menuOpen, int kind) {
        this.interval = interval;
        this.preferences = preferences;
        this.current = current;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.preferences.edit().putInt("interval_minutes", this.interval.minutes).apply();
        this.current.setValue(this.interval);
        this.menuOpen.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
