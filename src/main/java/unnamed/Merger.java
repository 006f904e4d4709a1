package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Merges two collections into one list: the elements of first, then those of second that first
 * lacks, each once, in that order.
 */
public final class Merger {
    private Merger() {
    }

    public static ArrayList merge(Iterable first, Iterable second) {
        LinkedHashSet merged = new LinkedHashSet();
        for (Object item : first) {
            merged.add(item);
        }
        for (Object item : second) {
            merged.add(item);
        }
        return new ArrayList(merged);
    }
}
