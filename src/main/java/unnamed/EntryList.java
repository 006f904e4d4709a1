package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of entries in order: the items a screen adds one by one, or the constants of an enum
 * (Kotlin's entries).
 */
public final class EntryList extends ArrayList<Object> {

    public EntryList() {
    }

    public EntryList(Object[] items) {
        super(Arrays.asList(items));
    }
}
