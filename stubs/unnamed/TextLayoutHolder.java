package unnamed;

/**
 * Stand-in for Compose UI text: TextLayoutResultProxy, the latest layout of a text field.
 */
public final class TextLayoutHolder {
    public final TextLayout layout;

    public TextLayoutHolder(TextLayout layout) {
        this.layout = layout;
    }
}
