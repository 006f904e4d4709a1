package unnamed;

/**
 * Stand-in for Compose UI: ComposeUiNode's companion, which holds the node factory and setters
 * (see NodeUpdaters).
 */
public final class ComposeUiNode {
    public static final ComposeUiNode COMPANION = new ComposeUiNode();
    public static final ComposeUiNode companion = COMPANION;

    private ComposeUiNode() {
    }
}
