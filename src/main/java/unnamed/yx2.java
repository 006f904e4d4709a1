package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions as the Java code calls them; each hands on to kotlin.text.
 */
public abstract class yx2 {
    public static boolean U(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean L(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** The text before the first delimiter, or missing when there is none. */
    public static String f0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** The first n characters. */
    public static String h0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
