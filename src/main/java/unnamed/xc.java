package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Kotlin's array helpers under a shrunk name.
 */
public final class xc {
    private xc() {
    }

    /** asList(): a fixed-size list view of the array, nulls included. */
    public static List c0(Object[] array) {
        return Arrays.asList(array);
    }
}
