package unnamed;

/**
 * Kotlin text helpers for the search screen. isBlank: empty or only whitespace; a null text
 * (an absent regex group) counts as blank.
 */
public final class TextOps {
    private TextOps() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's String.trim(): without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's replaceRange: text with [start, end) replaced by replacement. */
    public static CharSequence replaceRange(String text, int start, int end, String replacement) {
        return kotlin.text.StringsKt.replaceRange((CharSequence) text, start, end, (CharSequence) replacement);
    }
}
