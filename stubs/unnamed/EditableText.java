package unnamed;

/**
 * Stand-in for Compose UI text: AnnotatedString as semantics hold it (only its text).
 */
public final class EditableText {
    public final String text;

    public EditableText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
