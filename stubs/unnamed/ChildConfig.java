package unnamed;

/**
 * Stand-in for Compose: settings shared by the children of a ChildRegistry.
 */
public final class ChildConfig {
}
