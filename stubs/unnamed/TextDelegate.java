package unnamed;

/**
 * Stand-in for Compose foundation text: TextDelegate, the text a text field lays out.
 */
public final class TextDelegate {
    public final EditableText text;

    public TextDelegate(EditableText text) {
        this.text = text;
    }
}
