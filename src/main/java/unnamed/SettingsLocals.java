package unnamed;

/**
 * The composition local that carries the home screen's LauncherSettings below LauncherTheme.
 * Without a provider the readers get the default settings.
 */
public final class SettingsLocals {
    public static final TextStyleKey localSettings = new TextStyleKey(LauncherSettings::new);
    // Same local under the name SearchScreenKt reads.
    public static final TextStyleKey SETTINGS = localSettings;

    private SettingsLocals() {
    }
}
