package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Read-only iterator over consecutive groups of a table, failing when the table changes meanwhile.
 */
public final class SpanIterator implements Iterator, KMappedMarker {
    public int cursor;
    public final int end;
    public final GroupTable table;
    public final int expectedModCount;

    public SpanIterator(GroupTable reader, int index, int end) {
        this.table = reader;
        this.end = end;
        this.cursor = index;
        this.expectedModCount = reader.version;
        if (reader.writing) {
            TableChecks.concurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override
    public final Object next() {
        GroupTable table = this.table;
        int version = table.version;
        if (version != this.expectedModCount) {
            TableChecks.concurrentModification();
        }

        int index = this.cursor;
        // Skip over the whole group, whose size is stored in its fourth slot
        this.cursor = (table.groups[(index * 5) + 3]) + index;
        return new GroupHandle(table, index, this.expectedModCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
