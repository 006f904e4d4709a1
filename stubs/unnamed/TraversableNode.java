package unnamed;

/**
 * Stand-in for Compose UI: a traversable modifier node carrying a scope that traversals collect.
 */
public abstract class TraversableNode extends ModifierNode implements ScenePart {
    public ScopeNode scope;
}
