package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection's MutableScatterMap as a kind-18 SnapshotPool keeps it (next to
 * a ValueList, the MutableScatterSet): a map made with an initial capacity.
 */
public final class RecordTable extends HashMap<Object, Object> {
    public RecordTable(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
    }
}
