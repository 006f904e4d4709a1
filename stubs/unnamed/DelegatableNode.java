package unnamed;

/**
 * Stand-in for Compose UI: DelegatableNode, a node of a layout node's modifier chain.
 */
public interface DelegatableNode {
}
