package unnamed;

/**
 * Stand-in for Compose UI: TextLayoutResult; directions are read from the Android layout
 * (0 left-to-right, 1 right-to-left).
 */
public class LayoutResult {
    public final TextLayout layout;

    public LayoutResult(TextLayout layout) {
        this.layout = layout;
    }

    public int getLineStart(int line) {
        return layout.layout.getLineStart(line);
    }

    public float lineLeft(int line) {
        return layout.layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.layout.getLineRight(line);
    }

    public int getParagraphDirection(int offset) {
        return layout.layout.getParagraphDirection(layout.layout.getLineForOffset(offset)) == -1 ? 1 : 0;
    }

    public int getDirectionAt(int offset) {
        return layout.layout.isRtlCharAt(offset) ? 1 : 0;
    }

    /** getCursorRect(offset): the caret before offset, zero wide, over its line. */
    public Rect2 c(int offset) {
        Bounds caret = layout.getCursorRect(offset);
        return new Rect2(caret.left, caret.top, caret.right, caret.bottom);
    }
}
