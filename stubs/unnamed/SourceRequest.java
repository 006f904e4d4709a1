package unnamed;

/**
 * Stand-in for Compose runtime saveable: a value registered with a registry, with the defaults it
 * starts from and the saver that saves it.
 */
public final class SourceRequest {
    public final RequestSource registry;
    public final Defaults defaults;
    public final RequestKey saver;

    public SourceRequest(RequestSource registry, Defaults defaults, RequestKey saver) {
        this.registry = registry;
        this.defaults = defaults;
        this.saver = saver;
    }
}
