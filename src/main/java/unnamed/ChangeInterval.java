package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The online wallpaper change intervals (the menu of SettingsPageContent's default variant), in
 * minutes as interval_minutes stores them; the same choices and labels as the wallpaper settings.
 */
public enum ChangeInterval {
    MIN_1(1, "\u041a\u0430\u0436\u0434\u044b\u0435 1 \u043c\u0438\u043d"),
    MIN_5(5, "\u041a\u0430\u0436\u0434\u044b\u0435 5 \u043c\u0438\u043d"),
    MIN_15(15, "\u041a\u0430\u0436\u0434\u044b\u0435 15 \u043c\u0438\u043d"),
    MIN_30(30, "\u041a\u0430\u0436\u0434\u044b\u0435 30 \u043c\u0438\u043d"),
    HOUR_1(60, "\u041a\u0430\u0436\u0434\u044b\u0435 1 \u0447"),
    HOURS_3(180, "\u041a\u0430\u0436\u0434\u044b\u0435 3 \u0447"),
    HOURS_6(360, "\u041a\u0430\u0436\u0434\u044b\u0435 6 \u0447"),
    DAY(1440, "\u0420\u0430\u0437 \u0432 \u0441\u0443\u0442\u043a\u0438");

    /** Kotlin's EnumEntries: the values in declaration order. */
    public static final List ENTRIES = Arrays.asList(values());

    public final int minutes;
    public final String label;

    ChangeInterval(int minutes, String label) {
        this.minutes = minutes;
        this.label = label;
    }
}
