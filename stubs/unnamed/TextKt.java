package unnamed;

/**
 * Stand-in for Compose Material 3: Text(text, modifier, style, ...) with the style given as a
 * TextStyle (TextAlign); its colour, size and weight go to the text node, and overflow, softWrap,
 * maxLines and minLines as given (0 lines: not set).
 */
public final class TextKt {
    private TextKt() {
    }

    public static void text(String text, Modifier2 modifier, TextAlign style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Composer composer, int changed, int defaults) {
        SpanStyle span = style.spanStyle;
        TextWeight weight = span.fontWeight == null ? null : new TextWeight(span.fontWeight.value);
        long color = span.foreground == null ? ColorValue.UNSPECIFIED : span.foreground.value;
        TextComposables.text(text, modifier, color, span.fontSize, weight, span.letterSpacing, null, 0L, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, 0, defaults);
    }
}
