package unnamed;

/**
 * Stand-in for Compose runtime: an update applied to a node (Updater.set), invoke(node, value).
 */
public interface BiAction {
    void invoke(Object node, Object value);
}
