package unnamed;

/**
 * Stand-in for Compose UI: a text with its alignment, as one line of a label.
 */
public final class AlignedText {
    public final String text;
    public final TextAlignment align;

    public AlignedText(String text, TextAlignment align) {
        this.text = text;
        this.align = align;
    }
}
