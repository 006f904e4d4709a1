/*
 * Static wrappers that pass their arguments to kotlin.text, except textEquals, which compares the
 * strings itself.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string tests and conversions as the Java code calls them; each hands on to kotlin.text.
 */
public abstract class StringPredicatesKt {
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The replacement is always case-sensitive because ignoreCase is passed as false.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean textEquals(String a, String b) {
        // Two nulls are equal, and a null never equals a non-null.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * The count comes first here but second in kotlin.text's repeat, so the arguments are swapped:
     * repeatString(3, "ab") gives "ababab".
     */
    public static String repeatString(int n, String text) {
        return StringsKt.repeat(text, n);
    }
}
