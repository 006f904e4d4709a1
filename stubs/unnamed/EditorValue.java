package unnamed;

/**
 * Stand-in for Compose UI text: TextFieldValue, the text and the packed selection range.
 */
public final class EditorValue {
    public final EditableText text;
    public final long selection;

    public EditorValue(EditableText text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** TextFieldValue.text: the plain text. */
    public String text() {
        return text.text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EditorValue && ((EditorValue) other).text.text.equals(text.text) && ((EditorValue) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return text.text.hashCode() * 31 + Long.hashCode(selection);
    }
}
