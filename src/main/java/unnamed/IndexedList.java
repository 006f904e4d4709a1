/*
 * Abstract list whose remove(int) forwards to removeAt and whose size() forwards to computeSize.
 * Both overrides are final, so subclasses supply only the abstract hooks and whatever other
 * AbstractList methods they need.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedList extends AbstractList implements List, KMappedMarker {
    public IndexedList() {}

    @Override // java.util.AbstractList, java.util.List
    public final Object remove(int i) {
        return removeAt(i);
    }

    public abstract Object removeAt(int i);

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public IndexedList(int i) {}
}
