package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string predicates under a shrunk name; they hand on to kotlin.text.
 */
public final class fy2 {
    private fy2() {
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean D(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** toIntOrNull(): the decimal value, or null when the text is not an int. */
    public static Integer J(String text) {
        return StringPredicatesKt.toIntOrNull(text);
    }
}
