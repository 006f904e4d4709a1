package unnamed;

/**
 * Stand-in for Compose foundation: the platform scroll configuration.
 */
public final class ScrollConfig {
}
