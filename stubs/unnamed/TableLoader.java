package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stand-in for Guava's ImmutableList as Media3 hands it out (track groups, labels, overrides):
 * a read-only random-access list whose list iterators are ListIter.
 */
public abstract class TableLoader extends AbstractList implements RandomAccess {
    /** ImmutableList.of(element): a list of just that element. */
    public static TableLoader of(Object element) {
        return new FrozenList(new Object[]{element});
    }

    /** ImmutableList.copyOf(list): a list that is already immutable is handed back as it is. */
    public static TableLoader from(java.util.Collection items) {
        return items instanceof TableLoader ? (TableLoader) items : FrozenList.copyOf(items);
    }

    /** copyOf whose result the caller drops: what is left is its null check of the list. */
    public static TableLoader validate(java.util.Collection items) {
        return from(items);
    }

    /** ImmutableList.iterator() (Guava's UnmodifiableIterator) under the name the HLS tracker calls. */
    public ListIter snapshotIterator() {
        return listIterator(0);
    }

    @Override
    public ListIter listIterator(int index) {
        return new ListIter(this, index);
    }
}
