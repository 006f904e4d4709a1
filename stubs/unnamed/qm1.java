package unnamed;

/**
 * Stand-in for Compose Material 3: Text under its shrunk name; it hands on to TextComposables.
 */
public final class qm1 {
    private qm1() {
    }

    /** Text(text, modifier, color, fontSize, fontWeight, ..., style) with Kotlin's default mask. */
    public static void a(String text, Modifier modifier, long color, long fontSize, TextWeight fontWeight, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
