package unnamed;

/**
 * Stand-in for Compose Material3: Typography, as far as the text field decoration takes it (the
 * large style of text in the field, the small style of a minimized label).
 */
public final class TypeScale {
    public final f63 largeStyle;
    public final f63 smallStyle;

    public TypeScale(f63 largeStyle, f63 smallStyle) {
        this.largeStyle = largeStyle;
        this.smallStyle = smallStyle;
    }
}
