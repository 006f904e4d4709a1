package unnamed;

/**
 * Settings a ServiceImpl is built with: the platform level (API) it targets.
 */
public final class ServiceConfig {
    public final int apiLevel;

    public ServiceConfig(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
