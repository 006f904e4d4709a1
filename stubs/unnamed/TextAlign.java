package unnamed;

/**
 * Stand-in for Compose UI text: TextStyle, the style a text is drawn with (the local style a text
 * call reads when none is given). spanStyle holds its character attributes, such as the weight;
 * the default style sets none of them.
 */
public class TextAlign {
    public final SpanStyle spanStyle;

    public TextAlign() {
        this(new SpanStyle(null, TextUnitValues.UNSPECIFIED, null, null, null, null, TextUnitValues.UNSPECIFIED, null, null, null,
                ColorValue.UNSPECIFIED, null, null));
    }

    public TextAlign(SpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }
}
