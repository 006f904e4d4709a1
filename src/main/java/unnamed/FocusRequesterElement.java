/*
 * Modifier element that links a FocusRequesterNode to an ApplyCallback. create builds a node that
 * points at the callback, and update moves an existing node from its old callback's
 * focusRequesterNodes to the new callback's. Equality and the hash code depend only on the
 * callback, so two elements built with the same callback are interchangeable.
 */
package unnamed;

final class FocusRequesterElement extends ModifierNodeElement {
    public final ApplyCallback focusRequester;

    public FocusRequesterElement(ApplyCallback applyCallback) {
        this.focusRequester = applyCallback;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        FocusRequesterElement focusRequesterElement = (FocusRequesterElement) obj;
        return Equality.areEqual(this.focusRequester, focusRequesterElement.focusRequester);
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = this.focusRequester;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode modifierNode) {
        FocusRequesterNode node = (FocusRequesterNode) modifierNode;
        // Removing the node before reassigning it keeps the node registered with one requester
        // only. Without the removal it would stay in the old requester's collection after it has
        // moved to the new one.
        node.focusRequester.focusRequesterNodes.remove(node);
        node.focusRequester = this.focusRequester;
        node.focusRequester.focusRequesterNodes.add(node);
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
