package unnamed;

/**
 * Stand-in for Compose UI text: SpanStyle under its shrunk name, as far as the font span reads
 * it: c the weight, d the style, e the synthesis and f the family (null when not set).
 */
public final class pu2 {
    public final TextWeight c;
    public final mm0 d;
    public final nm0 e;
    public final s03 f;

    public pu2(TextWeight fontWeight, mm0 fontStyle, nm0 fontSynthesis, s03 fontFamily) {
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
    }
}
