package unnamed;

/**
 * Stand-in for Compose UI: TraversableNode, a modifier node that walks over the nodes of its own
 * kind; traverseKey groups the nodes that find each other.
 */
public interface TraversableUiNode {
    Object traverseKey();
}
