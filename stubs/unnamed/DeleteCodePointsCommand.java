package unnamed;

/**
 * Stand-in for Compose UI text input: DeleteSurroundingTextInCodePointsCommand, as
 * DeleteRangeCommand but counting code points, so a surrogate pair is deleted whole.
 */
public final class DeleteCodePointsCommand implements Listener {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * Negative lengths are accepted here, where Compose throws IllegalArgumentException; a
     * negative count deletes nothing on that side.
     */
    public DeleteCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        StringBuilder text = buffer.text;
        int end = buffer.selectionEnd;
        for (int i = 0; i < lengthAfterCursor && end < text.length(); i++) {
            end += Character.charCount(text.codePointAt(end));
        }
        int start = buffer.selectionStart;
        for (int i = 0; i < lengthBeforeCursor && start > 0; i++) {
            start -= Character.charCount(text.codePointBefore(start));
        }
        buffer.delete(buffer.selectionEnd, end);
        buffer.delete(start, buffer.selectionStart);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
