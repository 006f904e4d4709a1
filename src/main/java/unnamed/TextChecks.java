package unnamed;

import kotlin.text.StringsKt;

public abstract class TextChecks {
    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    /**
     * True for a non-null text with a character that is not white space.
     */
    public static boolean hasText(String text) {
        return text != null && !StringsKt.isBlank(text);
    }
}
