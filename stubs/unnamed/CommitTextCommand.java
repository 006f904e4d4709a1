package unnamed;

/**
 * Stand-in for Compose UI text input: CommitTextCommand, which puts text in place of the
 * composition (or the selection) and moves the cursor by newCursorPosition (above 0: from the end
 * of the text; otherwise from its start).
 */
public final class CommitTextCommand implements Listener {
    public final EditableText annotatedText;
    public final int newCursorPosition;

    public CommitTextCommand(EditableText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, annotatedText.text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, annotatedText.text);
        }
        placeCursor(buffer, annotatedText.text.length(), newCursorPosition);
    }

    /** Moves the cursor, which ends inserted text of length, by newCursorPosition, kept in the text. */
    static void placeCursor(EditingBuffer buffer, int length, int newCursorPosition) {
        int cursor = buffer.getCursor();
        int moved = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - length;
        buffer.setCursor(Math.max(0, Math.min(moved, buffer.text.length())));
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
