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

    /** ImmutableList.iterator() (Guava's UnmodifiableIterator) under the name the HLS tracker calls. */
    public ListIter snapshotIterator() {
        return listIterator(0);
    }

    @Override
    public ListIter listIterator(int index) {
        return new ListIter(this, index);
    }
}
