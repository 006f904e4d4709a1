package unnamed;

/**
 * Stand-in for Compose UI text input: DeleteSurroundingTextCommand, which deletes up to
 * lengthAfterCursor chars after the selection and lengthBeforeCursor chars before it.
 */
public final class DeleteRangeCommand implements Listener {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteRangeCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        long after = (long) buffer.selectionEnd + lengthAfterCursor;
        buffer.delete(buffer.selectionEnd, (int) Math.min(after, buffer.text.length()));
        buffer.delete((int) Math.max(0L, (long) buffer.selectionStart - lengthBeforeCursor), buffer.selectionStart);
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ")";
    }
}
