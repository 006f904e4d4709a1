/*
 * Iterator adapter: subclasses define transform, which next applies to each element from source;
 * hasNext and remove pass straight through.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {

    public final Iterator source;

    public abstract Object transform(Object value);

    public TransformingIterator(Iterator source) {
        // getClass() throws NullPointerException for a null source, so a missing source fails at
        // construction.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }
}
