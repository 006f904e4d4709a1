package unnamed;

/**
 * Stand-in for Compose UI text: Locale, a wrapper of a platform locale.
 */
public final class LocaleItem {
    public final java.util.Locale locale;

    /**
     * Only this platform-locale constructor exists here, whereas Compose's Locale also accepts a
     * language tag string.
     */
    public LocaleItem(java.util.Locale locale) {
        this.locale = locale;
    }

    public final String toLanguageTag() {
        return this.locale.toLanguageTag();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(this.locale);
    }

    @Override
    public int hashCode() {
        return this.locale.hashCode();
    }

    @Override
    public String toString() {
        return toLanguageTag();
    }
}
