/*
 * Builds one shared ConfigHolder at class load from ConfigFactory(23).
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ConfigHolder DEFAULT;

    static {
        ConfigFactory factory = new ConfigFactory(23);
        DEFAULT = new ConfigHolder(factory);
    }
}
