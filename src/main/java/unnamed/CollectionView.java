/*
 * Presents one of three set views over a backing object, chosen by the kind code: kind 0 is the
 * entry set of a CompactHashMap, kind 1 is its key set, and any other kind views a CompactStorage.
 * For the two CompactHashMap kinds, each operation first asks the map for a delegate map. When
 * there is one, it forwards to that map's entrySet or keySet; otherwise it works on the compact
 * arrays directly. The CompactStorage kind builds on CompactStorageIterator and otherwise relies
 * on the linear scans that AbstractSet inherits.
 */
package unnamed;

import java.util.Objects;

public final class CollectionView extends java.util.AbstractSet {
    /**
     * source must match the kind, a CompactHashMap for 0 and 1 and a CompactStorage otherwise, or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final java.util.Map source;

    public CollectionView(java.util.Map source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final java.util.Iterator iterator() {
        switch (kind) {
            case 0: {
                CompactHashMap src = (CompactHashMap) source;
                java.util.Map delegate = src.delegate();
                return delegate != null
                    ? delegate.entrySet().iterator()
                    : new CollectionView2(src, 1);
            }
            case 1: {
                CompactHashMap src = (CompactHashMap) source;
                java.util.Map delegate = src.delegate();
                return delegate != null
                    ? delegate.keySet().iterator()
                    : new CollectionView2(src, 0);
            }
            default:
                return new CompactStorageIterator((CompactStorage) source);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return ((CompactHashMap) source).size();
            case 1:
                return ((CompactHashMap) source).size();
            default:
                return ((CompactStorage) source).size;
        }
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                ((CompactHashMap) source).clear();
                return;
            case 1:
                ((CompactHashMap) source).clear();
                return;
            default:
                // AbstractCollection.clear removes each element through the iterator, so clearing
                // this kind needs CompactStorageIterator to support remove.
                super.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object element) {
        switch (kind) {
            case 0: {
                CompactHashMap src = (CompactHashMap) source;
                java.util.Map delegate = src.delegate();
                if (delegate != null) {
                    return delegate.entrySet().contains(element);
                }
                // Anything other than a Map.Entry can never be in an entry set.
                if (!(element instanceof java.util.Map.Entry)) {
                    return false;
                }
                java.util.Map.Entry entry = (java.util.Map.Entry) element;
                int idx = src.indexOf(entry.getKey());
                // A match needs the key to be present and its stored value to be equal, so a map
                // holding k to 1 reports false for the pair (k, 2).
                return idx != -1 && Equality.areEqual(src.valueArray()[idx], entry.getValue());
            }
            case 1:
                return ((CompactHashMap) source).containsKey(element);
            default:
                // The inherited contains walks the iterator, so lookup time grows linearly with
                // size.
                return super.contains(element);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0: {
                CompactHashMap src = (CompactHashMap) source;
                java.util.Map delegate = src.delegate();
                if (delegate != null) {
                    return delegate.entrySet().remove(element);
                }
                if (!(element instanceof java.util.Map.Entry)) {
                    return false;
                }
                java.util.Map.Entry entry = (java.util.Map.Entry) element;
                // A map whose table is not yet allocated holds no entries, so there is nothing to
                // remove.
                if (src.isUnallocated()) {
                    return false;
                }
                int mask = src.mask();
                Object key = entry.getKey();
                Object value = entry.getValue();
                Object table = src.table;
                Objects.requireNonNull(table);
                // findEntry matches on both key and value and returns -1 when the key is absent or
                // maps to a different value, so only an exact pair is removed.
                int have = CompactHashing.findEntry(
                    key, value,
                    mask, table,
                    src.keys(), src.entries(), src.valueArray());
                if (have == -1) {
                    return false;
                }
                src.removeEntry(have, mask);
                src.size--;
                src.modCount += 32;
                return true;
            }
            case 1: {
                CompactHashMap src = (CompactHashMap) source;
                java.util.Map delegate = src.delegate();
                if (delegate != null) {
                    return delegate.keySet().remove(element);
                }
                return src.findIndex(element) != CompactHashMap.NOT_FOUND;
            }
            default:
                return super.remove(element);
        }
    }
}
