package unnamed;

/**
 * Stand-in for Compose foundation: the text field's layout state; with no text layout engine no
 * layout result is ever produced.
 */
public final class LayoutHolder {
    public volatile Object layoutResult;

    public Object getLayoutResult() {
        return layoutResult;
    }
}
