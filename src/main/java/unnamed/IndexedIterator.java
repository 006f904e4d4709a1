/*
 * Iterates by index over a CompactStorage's keys (kind 0) or values (kind 1), or over a
 * CompactCollection's items (any other kind; its constructor sets 2). size is captured at
 * construction and lowered on each remove(), so hasNext tracks only removals made through this
 * iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, KMappedMarker {
    public int size;
    public int cursor;
    public boolean canRemove;
    public Object source;
    public int kind;


    @Override
    public final Object next() {
        // Past the end it calls Logger2.warn() and returns null instead of an element.
        if (hasNext()) {
            Object result;
            switch (this.kind) {
                case 0:
                    result = ((CompactStorage) this.source).keyAt(this.cursor);
                    break;
                case 1:
                    result = ((CompactStorage) this.source).valueAt(this.cursor);
                    break;
                default:
                    int pos = this.cursor;
                    result = ((CompactCollection) this.source).items[pos];
            }
            this.cursor++;
            this.canRemove = true;
            return result;
        } else {
            Logger2.warn();
            return null;
        }
    }

    @Override
    public final void remove() {
        // remove is allowed once per next(): canRemove is cleared here and set again only by next.
        if (this.canRemove) {
            // The cursor steps back to the element next() just returned, which is the index handed
            // to removeAt.
            this.cursor--;
            switch (this.kind) {
                case 0:
                    CompactStorage mutableThis = (CompactStorage) this.source;
                    mutableThis.removeAt(this.cursor);
                    break;
                case 1:
                    mutableThis = (CompactStorage) this.source;
                    mutableThis.removeAt(this.cursor);
                    break;
                default:
                    CompactCollection collection = (CompactCollection) this.source;
                    collection.removeAt(this.cursor);
            }

            // Lowering size keeps hasNext matched to the shrunken source; e.g. size 3, next twice,
            // then remove leaves cursor 1 and size 2.
            this.size--;
            this.canRemove = false;
        } else {
            CoroutineCheck.fail("Call next() before removing an element.");
        }
    }

    public IndexedIterator(CompactCollection builderList) {
        this(builderList.size);
        this.kind = 2;
        this.source = builderList;
    }

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public IndexedIterator(CompactStorage storage, int kind) {
        this(storage.size);
        this.kind = kind;
        this.source = storage;
    }
}
