/*
 * Ready exactly when the wrapped source, cast to ModifierNode, has an attached node.
 */
package unnamed;

public final class RefWrapper implements ReadinessSource {
    public final DelegatableNode source;

    public RefWrapper(DelegatableNode modifierRef) {
        this.source = modifierRef;
    }

    @Override
    public final boolean isReady() {
        return ((ModifierNode) source).node.isAttached;
    }
}
