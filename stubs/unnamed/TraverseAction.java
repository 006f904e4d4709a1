package unnamed;

/**
 * Stand-in for Compose UI: what a block visiting traversable nodes asks the walk to do next.
 */
public enum TraverseAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
