package unnamed;

/**
 * Stand-in for Compose UI: the scope a TraversableNode carries, collected by a traversal
 * (LambdaDispatcher2 kind 23).
 */
public final class ScopeNode {
}
