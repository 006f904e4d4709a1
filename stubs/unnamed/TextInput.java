package unnamed;

/**
 * Stand-in for Compose UI text: TextLayoutInput, the text that was laid out.
 */
public final class TextInput {
    public final EditableText text;

    public TextInput(EditableText text) {
        this.text = text;
    }
}
