package unnamed;

/**
 * The app-wide configuration, built on a base configuration (AppDefaults builds it on
 * DefaultConfig.DEFAULT).
 */
public final class AppConfig {
    public final DefaultConfig base;

    public AppConfig(DefaultConfig base) {
        this.base = base;
    }
}
