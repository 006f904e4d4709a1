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
}
