/*
 * Builds one shared AppConfig from DefaultConfig.DEFAULT when the class loads.
 */
package unnamed;

public abstract class AppDefaults {
    public static final AppConfig defaultConfig;

    static {
        DefaultConfig config = DefaultConfig.DEFAULT;
        defaultConfig = new AppConfig(config);
    }
}
