package unnamed;

/**
 * Stand-in for Compose UI text: SpanStyle, the character attributes of a text: foreground colour,
 * size and letter spacing (packed text units), weight, style, synthesis and decoration (int
 * values, TextUnit), font features, baseline shift, geometric transform, locales, background
 * colour (packed) and shadow. Null attributes are unset.
 */
public final class SpanStyle {
    public final ColorValue foreground;
    public final long fontSize;
    public final Color2 fontWeight;
    public final TextUnit fontStyle;
    public final TextUnit fontSynthesis;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final TextUnit textDecoration;
    public final PackedValue shadow;

    public SpanStyle(ColorValue foreground, long fontSize, Color2 fontWeight, TextUnit fontStyle, TextUnit fontSynthesis, String fontFeatureSettings,
            long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleSet localeList, long background,
            TextUnit textDecoration, PackedValue shadow) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
    }
}
