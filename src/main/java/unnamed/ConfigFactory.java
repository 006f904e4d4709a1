package unnamed;

/**
 * Builds configurations from a set of option flags (DefaultConfig passes 23).
 */
public final class ConfigFactory {
    public final int flags;

    public ConfigFactory(int flags) {
        this.flags = flags;
    }
}
