package unnamed;

/**
 * Stand-in for Compose UI: Owner, the view that hosts a tree of layout nodes.
 */
public interface Owner {
}
