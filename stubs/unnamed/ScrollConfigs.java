package unnamed;

/**
 * Stand-in for Compose foundation: the default scroll configuration.
 */
public final class ScrollConfigs {
    private ScrollConfigs() {
    }

    public static final ScrollConfig DEFAULT = new ScrollConfig();
}
