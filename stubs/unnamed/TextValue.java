package unnamed;

/**
 * Stand-in for Compose UI text: the text handed to a node's SetText action.
 */
public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
