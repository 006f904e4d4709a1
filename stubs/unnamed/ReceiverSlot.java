package unnamed;

/**
 * Stand-in for Compose foundation text: LegacyTextFieldState, what a core text field keeps
 * between compositions: the text it lays out and the last layout result (null before the first).
 */
public final class ReceiverSlot {
    public TextDelegate textDelegate;
    public LayoutProxy layoutResult;
    // The shrunk build gave the same name to an indication (DefaultDebugIndicationInstance): its
    // focus and press states, which the highlight of DispatchFunction kind 9 reads.
    public final ObservableState isFocused = new ObservableState(Boolean.FALSE, StatePolicies.DEFAULT_POLICY);
    public final ObservableState isPressed = new ObservableState(Boolean.FALSE, StatePolicies.DEFAULT_POLICY);

    public ReceiverSlot(TextDelegate textDelegate) {
        this.textDelegate = textDelegate;
    }

    public LayoutProxy layoutResult() {
        return this.layoutResult;
    }
}
