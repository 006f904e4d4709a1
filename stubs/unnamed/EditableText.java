package unnamed;

/**
 * Stand-in for Compose UI text: AnnotatedString as semantics hold it (only its text).
 */
public final class EditableText {
    public final String text;
    /** The text under the name text layout callers use. */
    public final String content;

    public EditableText(String text) {
        this.text = text;
        this.content = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
