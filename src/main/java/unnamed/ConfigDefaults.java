package unnamed;

public final class ConfigDefaults extends SettingsBase {
    static {
        // Runs once at class load; the built result is discarded.
        new Settings2().build();
    }

    public ConfigDefaults(Settings2 preferences) {
        super(preferences);
    }
}
