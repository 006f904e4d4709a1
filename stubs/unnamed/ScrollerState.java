package unnamed;

/**
 * Stand-in for Compose foundation: TextFieldScrollerPosition, the scroll offset of a single-line
 * text field kept so that the cursor stays visible.
 */
public final class ScrollerState {
    public Float offset = 0.0F;
    public float maximum;
    private Bounds previousCursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);

    /** Scrolls just enough to show cursorRect in a container of containerSize pixels. */
    public final void update(ScrollAxis orientation, Bounds cursorRect, int containerSize, int textFieldSize) {
        float difference = textFieldSize - containerSize;
        maximum = difference;
        if (cursorRect.left != previousCursorRect.left || cursorRect.top != previousCursorRect.top) {
            boolean vertical = orientation == ScrollAxis.Vertical;
            float start = vertical ? cursorRect.top : cursorRect.left;
            float end = vertical ? cursorRect.bottom : cursorRect.right;
            float visibleStart = offset;
            float visibleEnd = visibleStart + containerSize;
            float delta = end > visibleEnd ? end - visibleEnd
                    : (start < visibleStart && end - start <= containerSize ? start - visibleStart : 0.0F);
            offset = offset + delta;
            previousCursorRect = cursorRect;
        }
        offset = Math.max(0.0F, Math.min(offset, Math.max(0.0F, difference)));
    }
}
