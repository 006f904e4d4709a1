package unnamed;

/**
 * The configuration a factory gives; DefaultConfig.DEFAULT is one.
 */
public final class ConfigHolder extends DefaultConfig {
    public final ConfigFactory factory;

    public ConfigHolder(ConfigFactory factory) {
        this.factory = factory;
    }
}
