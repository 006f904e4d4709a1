package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string prefix tests, handed on to kotlin.text.
 */
public abstract class StringMatch {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
