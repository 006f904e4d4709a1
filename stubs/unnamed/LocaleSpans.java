package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.Locale;

/**
 * Stand-in for Compose UI text: the API 24 helpers that build a LocaleSpan of several locales.
 */
public final class LocaleSpans {
    private LocaleSpans() {
    }

    public static LocaleList localeListOf(Locale... locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan spanOf(LocaleList locales) {
        return new LocaleSpan(locales);
    }
}
