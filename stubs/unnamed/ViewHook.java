package unnamed;

/**
 * Stand-in for Compose UI: a hook a host view's helper (StateHolder3) registers as.
 */
public interface ViewHook {
}
