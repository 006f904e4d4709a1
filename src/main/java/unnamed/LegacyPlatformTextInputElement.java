/*
 * Modifier element that creates and updates a LegacyPlatformTextInputNode from a text input
 * service adapter, a field state and a selection manager. create builds a fresh node from the
 * three values. update copies them onto an existing node and, when that node is attached, moves
 * its registration from the node's current adapter to this element's adapter. equals and hashCode
 * compare the same three values.
 */
package unnamed;

final class LegacyPlatformTextInputElement extends ModifierNodeElement {
    public final TextInputServiceAdapter serviceAdapter;

    public final ReceiverSlot legacyTextFieldState;

    public final ApplierHolder textFieldSelectionManager;

    public LegacyPlatformTextInputElement(
            TextInputServiceAdapter serviceAdapter,
            ReceiverSlot legacyTextFieldState,
            ApplierHolder textFieldSelectionManager
    ) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public final ModifierNode create() {
        return new LegacyPlatformTextInputNode(this.serviceAdapter, this.legacyTextFieldState, this.textFieldSelectionManager);
    }

    @Override
    public final void update(ModifierNode node) {
        LegacyPlatformTextInputNode textInputNode = (LegacyPlatformTextInputNode) node;
        // An attached node moves its registration from the old adapter to the new one
        if (textInputNode.isAttached) {
            // Input is stopped and the node unregistered on the old adapter before serviceAdapter
            // is reassigned; after that, the old adapter is no longer reachable from the node.
            textInputNode.serviceAdapter.stopInput();
            textInputNode.serviceAdapter.unregisterModifier(textInputNode);
        }
        TextInputServiceAdapter serviceAdapter = this.serviceAdapter;
        textInputNode.serviceAdapter = serviceAdapter;
        if (textInputNode.isAttached) {
            // The new adapter must have no registered node yet; a non-null textInputModifierNode
            // triggers Failures.failState before this node claims the slot.
            if (serviceAdapter.textInputModifierNode != null) {
                Failures.failState("Expected textInputModifierNode to be null");
            }
            serviceAdapter.textInputModifierNode = textInputNode;
        }
        textInputNode.legacyTextFieldState = this.legacyTextFieldState;
        textInputNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        // The adapter is compared with Equality.areEqual, the other two by reference identity.
        if (other instanceof LegacyPlatformTextInputElement myOther) {
            return
                    Equality.areEqual(this.serviceAdapter, myOther.serviceAdapter) &&
                            this.legacyTextFieldState == myOther.legacyTextFieldState &&
                            this.textFieldSelectionManager == myOther.textFieldSelectionManager;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.serviceAdapter.hashCode();
        result = 31 * result + this.legacyTextFieldState.hashCode();
        result = 31 * result + this.textFieldSelectionManager.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ')';
    }
}
