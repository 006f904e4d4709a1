package unnamed;

/**
 * Stand-in for Compose UI text: TextLayoutResult of a text field, its input and Android layout.
 */
public final class TextLayoutOutput {
    public final TextLayoutParams input;
    public final TextLayout layout;

    public TextLayoutOutput(TextLayoutParams input, TextLayout layout) {
        this.input = input;
        this.layout = layout;
    }

    /** The cursor before offset: a zero-width rect over the line that holds it. */
    public final Rect2 cursorRect(int offset) {
        Bounds bounds = layout.getCursorRect(offset);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
