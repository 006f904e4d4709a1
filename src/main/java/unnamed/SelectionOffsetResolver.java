/*
 * Resolves a selection position from a word boundary. It takes the word around offset and limits
 * its start and end to the line held in cursorState, using the last line when that line is past
 * the end. It then returns the position for one end. If either end equals boundary, the other end
 * is used; otherwise the choice depends on where offset lies and on the handle direction flags.
 */
package unnamed;

public final class SelectionOffsetResolver implements ClickAction {
    public final SelectionInfo source;
    public final int offset;
    public final int boundary;
    public final MultiPurposeHolder handles;
    public final StateValue cursorState;

    public SelectionOffsetResolver(SelectionInfo source, int offset, int boundary, MultiPurposeHolder handles, StateValue cursorState) {
        this.source = source;
        this.offset = offset;
        this.boundary = boundary;
        this.handles = handles;
        this.cursorState = cursorState;
    }

    @Override
    public final Object resolve() {
        SelectionInfo source = this.source;
        TextLayoutResult2 result = (TextLayoutResult2) source.source;
        int line = ((Number) this.cursorState.getValue()).intValue();
        MultiPurposeHolder handles = this.handles;
        boolean swapped = handles.flag;
        boolean crossed = handles.getCrossState() == Direction.CROSSED;
        int offset = this.offset;
        long it = result.wordBoundary(offset);
        TextLayout layoutInput = result.layout;
        int i = Constants.DEFAULT_VALUE;
        // The word boundary is packed as start in the high 32 bits and end in the low 32 bits.
        int start = (int) (it >> 32);
        int startLine = layoutInput.lineForOffset(start);
        int lineCount = layoutInput.lineCount;
        // A word that starts on another line is cut to the start of the cursor line.
        if (startLine != line) {
            // A line index at or past lineCount uses the last line.
            if (line >= lineCount) {
                start = result.lineStart(lineCount - 1);
            } else {
                start = result.lineStart(line);
            }
        }
        int end_ = (int) (it & 0xFFFFFFFFL);
        // Likewise the end is cut to the end of the cursor line.
        if (layoutInput.lineForOffset(end_) != line) {
            if (line >= lineCount) {
                end_ = layoutInput.lineEnd(lineCount - 1, false);
            } else {
                end_ = layoutInput.lineEnd(line, false);
            }
        }
        int n = this.boundary;
        // The end equal to boundary is kept fixed, so the opposite end is returned.
        if (start == n) {
            return source.positionAt(end_);
        }
        if (end_ == n) {
            return source.positionAt(start);
        }
        // With start 4, end 9, offset 6: if neither or both flags are set, 6>=4 picks 9; if only
        // one is set, 6>9 fails and picks 4.
        return source.positionAt((swapped ^ crossed ? offset > end_ : offset >= start) ? end_ : start);
    }
}
