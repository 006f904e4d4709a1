package unnamed;

/**
 * The service ServiceLocator shares, built from its config.
 */
public final class ServiceImpl {
    public final ServiceConfig config;

    public ServiceImpl(ServiceConfig config) {
        this.config = config;
    }
}
