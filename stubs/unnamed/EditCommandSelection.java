package unnamed;

/**
 * Stand-in for Compose UI text input: SetSelectionCommand, which selects start..end, kept in the
 * text, in either order.
 */
public final class EditCommandSelection implements Listener {
    public final int start;
    public final int end;

    public EditCommandSelection(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        int length = buffer.text.length();
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(0, Math.min(end, length));
        buffer.selectionStart = Math.min(from, to);
        buffer.selectionEnd = Math.max(from, to);
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ")";
    }
}
