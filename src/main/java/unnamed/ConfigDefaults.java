/*
 * SettingsBase subclass over a TimestampTracker; loading the class snapshots a fresh tracker.
 */
package unnamed;

public final class ConfigDefaults extends SettingsBase {
    static {
        new TimestampTracker().createSnapshot();
    }

    public ConfigDefaults(TimestampTracker preferences) {
        super(preferences);
    }
}
