package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Failures of reading a slot table while it changes.
 */
public final class TableChecks {
    private TableChecks() {
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
