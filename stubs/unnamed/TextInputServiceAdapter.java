package unnamed;

/**
 * Stand-in for Compose UI: LegacyPlatformTextInputServiceAdapter, which ties the one text input
 * node of a window (textInputModifierNode) to the platform input method. The stand-in keeps the
 * registration; it opens no input session of its own.
 */
public class TextInputServiceAdapter {
    public LegacyPlatformTextInputNode textInputModifierNode;

    /** Ends the running input session; the stand-in never starts one. */
    public void stopInput() {
    }

    /** Drops the registered node, which must be the given one. */
    public final void unregisterModifier(LegacyPlatformTextInputNode node) {
        if (textInputModifierNode != node) {
            Failures.failState("Expected textInputModifierNode to be " + node + " but was " + textInputModifierNode);
        }
        textInputModifierNode = null;
    }
}
