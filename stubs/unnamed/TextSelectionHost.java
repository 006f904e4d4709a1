package unnamed;

/**
 * Stand-in for Compose foundation: what a text's context menu reads from the text it belongs to:
 * whether it is enabled, its label, its selection (a packed range, null when none), the offset
 * mapping to the shown text and the renderer of extra items.
 */
public final class TextSelectionHost {
    public final boolean enabled;
    public final Label label;
    public final Constants selection;
    public final OffsetMapper offsetMapper;
    public final Renderer renderer;

    public TextSelectionHost(boolean enabled, Label label, Constants selection, OffsetMapper offsetMapper, Renderer renderer) {
        this.enabled = enabled;
        this.label = label;
        this.selection = selection;
        this.offsetMapper = offsetMapper;
        this.renderer = renderer;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Label getLabel() {
        return label;
    }
}
