package unnamed;

/**
 * Gives the configuration to use, built on the app's defaults.
 */
public interface ConfigSource {
    AppConfig resolve(AppConfig defaults);
}
