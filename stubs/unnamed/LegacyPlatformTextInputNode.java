package unnamed;

/**
 * Stand-in for Compose foundation: LegacyAdaptingPlatformTextInputModifierNode, the node of a
 * core text field that its service adapter knows as the window's text input node.
 */
public final class LegacyPlatformTextInputNode extends ModifierNode {
    public TextInputServiceAdapter serviceAdapter;
    public ReceiverSlot legacyTextFieldState;
    public ApplierHolder textFieldSelectionManager;

    public LegacyPlatformTextInputNode(TextInputServiceAdapter serviceAdapter, ReceiverSlot legacyTextFieldState,
            ApplierHolder textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }
}
