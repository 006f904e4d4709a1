package unnamed;

/**
 * Stand-in for Compose UI: a modifier node that ancestor traversals can start from.
 */
public interface Parent extends DelegatableNode {
}
