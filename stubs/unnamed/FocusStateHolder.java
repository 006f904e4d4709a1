package unnamed;

/**
 * Stand-in for Compose foundation: the text field's focus state.
 */
public final class FocusStateHolder {
    public volatile boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
