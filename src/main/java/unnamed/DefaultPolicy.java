package unnamed;

/**
 * The policy an ActivityTracker starts with until one is set.
 */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
