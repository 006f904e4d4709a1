package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of entries in order: the items a screen adds one by one, or the constants of an enum
 * (Kotlin's entries).
 */
public final class EntryList<E> extends ArrayList<E> {

    public EntryList() {
    }

    // Generic so that enum entries can be read as an Iterable of their enum type.
    @SuppressWarnings("unchecked")
    public EntryList(Object[] items) {
        super((java.util.List<E>) Arrays.asList(items));
    }
}
