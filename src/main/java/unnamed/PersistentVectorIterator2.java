/*
 * Iterates a vector kept as trie leaves plus a tail array. A leaf iterator covers the first
 * elements, and tail holds the rest. next and previous move one shared index across that boundary.
 * Beyond either end they call Logger2.warn and return null.
 */
package unnamed;

public final class PersistentVectorIterator2 extends BaseTrieIterator {
    public final Object[] tail;
    public final PersistentVectorIterator leafIterator;

    public PersistentVectorIterator2(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        super(i, i2);
        this.tail = objArr2;
        int i4 = i2 - 1;
        // Example: size 70 leaves 64 elements in the trie and 6 in tail, while size 64 leaves 32
        // and 32.
        int i5 = (-32) & i4;
        this.leafIterator = new PersistentVectorIterator(objArr, i > i5 ? i5 : i, i5, i3);
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            PersistentVectorIterator trieLeafIterator = this.leafIterator;
            if (trieLeafIterator.hasNext()) {
                this.index++;
                return trieLeafIterator.next();
            }
            // Past the trie, index minus the trie size picks the tail slot.
            return this.tail[this.index++ - trieLeafIterator.size];
        }
        Logger2.warn();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index;
            PersistentVectorIterator trieLeafIterator = this.leafIterator;
            int i2 = trieLeafIterator.size;
            if (i > i2) {
                int i3 = i - 1;
                this.index = i3;
                return this.tail[i3 - i2];
            }
            this.index = i - 1;
            return trieLeafIterator.previous();
        }
        Logger2.warn();
        return null;
    }
}
