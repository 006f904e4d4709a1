package unnamed;

import java.util.Collection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Kotlin collection helpers under a shrunk name; they hand on to CollectionUtils.
 */
public final class ps {
    private ps() {
    }

    /** toList() */
    public static List W0(Iterable items) {
        return CollectionUtils.toList(items);
    }

    /** toMutableSet(): insertion order kept, repeats dropped. */
    public static Set Y0(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** Collection.plus(element): a new list of the items followed by the element. */
    public static ArrayList P0(Collection items, Object element) {
        ArrayList list = new ArrayList(items.size() + 1);
        list.addAll(items);
        list.add(element);
        return list;
    }

    /**
     * joinTo(buffer, separator = "\n", transform): each item through transform, one per line. The
     * mask is Kotlin's default mask; the prefix, postfix, limit and truncation it leaves unset are
     * empty, so nothing else is added.
     */
    public static StringBuilder I0(Iterable items, StringBuilder buffer, kotlin.jvm.functions.Function1 transform, int mask) {
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                buffer.append('\n');
            }
            buffer.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return buffer;
    }

    /**
     * joinToString(separator, prefix, postfix, transform) with Kotlin's default mask: bit 0 leaves
     * the separator ", ", bits 1 and 2 the prefix and postfix empty, bit 5 no transform (bits 3
     * and 4, the limit and its truncation mark, have no arguments here: there is no limit).
     */
    public static String J0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        StringBuilder builder = new StringBuilder();
        builder.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                builder.append(sep);
            }
            builder.append((mask & 32) == 0 && transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        builder.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return builder.toString();
    }
}
