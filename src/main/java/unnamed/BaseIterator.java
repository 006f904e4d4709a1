package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A read-only iterator: the subclass gives hasNext and next, remove is refused.
 */
public abstract class BaseIterator implements Iterator, KMappedMarker {
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
