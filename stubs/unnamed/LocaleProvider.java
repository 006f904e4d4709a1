package unnamed;

/**
 * Stand-in for Compose UI text: PlatformLocaleDelegate, where the current locale list comes from
 * (LocaleCache keeps it between calls).
 */
public interface LocaleProvider {
    LocaleSet getLocales();
}
