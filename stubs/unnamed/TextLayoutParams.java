package unnamed;

/**
 * Stand-in for Compose UI text: TextLayoutInput, the text and what it was laid out with.
 */
public final class TextLayoutParams {
    public final EditableText text;
    public final f63 style;
    public final Density density;
    public final FontResolver fontResolver;

    public TextLayoutParams(EditableText text, f63 style, Density density, FontResolver fontResolver) {
        this.text = text;
        this.style = style;
        this.density = density;
        this.fontResolver = fontResolver;
    }
}
