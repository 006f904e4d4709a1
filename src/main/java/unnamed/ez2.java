package unnamed;

/**
 * A batch of changed elements handed to a filter (e20.a); b is the ordered set of elements and
 * remove drops one from the batch.
 */
public final class ez2 {
    public final Object b;

    public ez2(ys1 elements) {
        this.b = elements;
    }

    public boolean remove(Object element) {
        return ((ys1) this.b).remove(element);
    }
}
