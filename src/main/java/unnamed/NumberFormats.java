package unnamed;

import java.util.Locale;

/** Number texts of the settings screens. */
public final class NumberFormats {
    private NumberFormats() {
    }

    /** A temperature with one decimal in the user's locale, e.g. 56.4 gives "56,4" in Russian. */
    public static String formatTemperature(float celsius) {
        return String.format(Locale.getDefault(), "%.1f", celsius);
    }
}
