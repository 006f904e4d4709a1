package unnamed;

/**
 * Stand-in for Compose UI: DelegatingNode, a modifier node that hands its work to a chain of
 * delegates starting at delegate.
 */
public class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;
}
