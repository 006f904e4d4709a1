package unnamed;

/**
 * Stand-in for Compose UI text input: SetComposingTextCommand, which puts text in place of the
 * composition (or the selection) and makes it the composition; the cursor moves as for
 * CommitTextCommand.
 */
public final class SetComposingTextCommand implements Listener {
    public final EditableText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextCommand(EditableText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void onEvent(EditingBuffer buffer) {
        String text = annotatedText.text;
        int start = buffer.hasComposition() ? buffer.compositionStart : buffer.selectionStart;
        int end = buffer.hasComposition() ? buffer.compositionEnd : buffer.selectionEnd;
        buffer.replace(start, end, text);
        if (!text.isEmpty()) {
            buffer.compositionStart = Math.min(start, end);
            buffer.compositionEnd = Math.min(start, end) + text.length();
        }
        CommitTextCommand.placeCursor(buffer, text.length(), newCursorPosition);
    }

    @Override
    public String toString() {
        return "SetComposingTextCommand(text='" + annotatedText.text + "', newCursorPosition=" + newCursorPosition + ")";
    }
}
