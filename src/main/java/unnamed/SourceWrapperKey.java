/*
 * Keys a modifier element to a holder's node: equality is by identity, while the hash and source
 * id both come from holder.node.
 */
package unnamed;

public final class SourceWrapperKey extends ModifierNodeElement<ModifierNode> {
    public final SourceHolder holder;

    public SourceWrapperKey(SourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        // Distinct keys sharing a holder hash alike but never compare equal.
        return this.holder.node.hashCode();
    }

    @Override
    public final ModifierNode getSourceId() {
        return this.holder.node;
    }

    @Override
    public final void bindSource(ModifierNode modifierNode) {
        // Only checks the node type; there is no state to update.
        ModifierNodeImpl obj = (ModifierNodeImpl) modifierNode;
    }
}
