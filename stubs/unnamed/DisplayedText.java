package unnamed;

/**
 * Stand-in for Compose UI text: TransformedText, the text shown and its offset mapping.
 */
public final class DisplayedText {
    public final CharSequence text;
    public final OffsetMapper offsetMapping;

    public DisplayedText(CharSequence text, OffsetMapper offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
