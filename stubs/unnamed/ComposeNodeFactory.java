package unnamed;

/**
 * Stand-in for Compose UI's ComposeUiNode.Companion: the holder of the node constructor and
 * setters (NodeUpdaters), read before a layout node is emitted.
 */
public final class ComposeNodeFactory {
    public static final ComposeNodeFactory FACTORY = new ComposeNodeFactory();

    private ComposeNodeFactory() {
    }
}
