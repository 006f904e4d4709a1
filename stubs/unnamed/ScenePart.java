package unnamed;

/**
 * Stand-in for Compose UI: TraversableNode, a modifier node found by walking the tree for nodes
 * of the same traversal key.
 */
public interface ScenePart {
    Object traversalKey();
}
