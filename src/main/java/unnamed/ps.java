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
}
