package unnamed;

import java.util.Map;

/**
 * Stand-in for Compose: children registered while they are in the composition, with the request
 * source and saved values they were made from.
 */
public final class ChildRegistry {
    /** The registered children, in order. */
    public static final class Children {
        public final java.util.concurrent.CopyOnWriteArrayList items = new java.util.concurrent.CopyOnWriteArrayList();

        public void insert(Object child) {
            items.add(child);
        }

        public void remove(Object child) {
            items.remove(child);
        }
    }

    public final RequestSource source;
    public final Map saved;
    public final ChildConfig config;
    public final Children children = new Children();

    public ChildRegistry(RequestSource source, Map saved, ChildConfig config) {
        this.source = source;
        this.saved = saved;
        this.config = config;
    }
}
