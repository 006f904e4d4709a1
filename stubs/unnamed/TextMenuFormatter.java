package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI text: Kotlin's joinToString as its text code calls it (mask bit 1
 * defaults the separator; prefix and postfix are empty).
 */
public final class TextMenuFormatter {
    private TextMenuFormatter() {
    }

    public static String joinToString(Iterable items, CharSequence separator, Function1 transform, int mask) {
        return CollectionUtils.joinToString(items, separator, "", "", transform, mask & ~6);
    }

    /** joinToString under the name TextContextMenuData calls. */
    public static String format(Iterable items, CharSequence separator, Function1 transform, int mask) {
        return joinToString(items, separator, transform, mask);
    }
}
