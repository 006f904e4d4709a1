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

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, ..., textAlign, lineHeight) with
     * Kotlin's default mask (bits 0, 1, 2 and 7 leave colour, size, weight and spacing unset).
     * The stand-in keeps no paragraph style, so textAlign and lineHeight are not stored.
     */
    public TextAlign(long color, long fontSize, Color2 fontWeight, long letterSpacing, long background, int textAlign, long lineHeight,
            int mask) {
        this(new SpanStyle((mask & 1) != 0 ? null : new ColorValue(color), (mask & 2) != 0 ? TextUnitValues.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, null, null, null, (mask & 128) != 0 ? TextUnitValues.UNSPECIFIED : letterSpacing,
                null, null, null, ColorValue.UNSPECIFIED, null, null));
    }
}
