package unnamed;

/**
 * Stand-in for Compose foundation: the receiver scope of the text field's decoration host.
 */
public final class HostScope {
}
