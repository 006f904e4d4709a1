/*
 * Iterates every value of a multimap by walking its map entries and, inside each entry, that
 * entry's collection. Removal deletes from the current collection, drops the map entry once that
 * collection is empty, and keeps the owner's totalSize in step.
 */
package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator implements Iterator {
    public final CollectionMultimap owner;
    public final Iterator mapEntries;
    public Object currentKey;
    public Collection currentValues;
    public Iterator currentIterator;

    public ValuesIterator(CollectionMultimap owner) {
        this.owner = owner;
        this.mapEntries = owner.map.entrySet().iterator();
        this.currentKey = null;
        this.currentValues = null;
        this.currentIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        // Reports more values while any map entry remains or the current collection is not
        // exhausted.
        return this.mapEntries.hasNext() || this.currentIterator.hasNext();
    }

    @Override
    public final Object next() {
        // Moves to the next map entry only when the current collection is used up.
        if (!this.currentIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.mapEntries.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentValues = collection;
            this.currentIterator = collection.iterator();
        }
        return this.currentIterator.next();
    }

    @Override
    public final void remove() {
        this.currentIterator.remove();
        Collection collection = this.currentValues;
        // Requires a prior call to next, since currentValues is null until then.
        Objects.requireNonNull(collection);
        if (collection.isEmpty()) {
            this.mapEntries.remove();
        }
        this.owner.totalSize--;
    }
}
