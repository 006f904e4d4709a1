package unnamed;

/**
 * Stand-in for Compose UI: FocusRequesterNode, the node of Modifier.focusRequester; it is listed in
 * its requester's focusRequesterNodes while it carries it.
 */
public final class FocusRequesterNode extends ModifierNode {
    public ApplyCallback focusRequester;
}
