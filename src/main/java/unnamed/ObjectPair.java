/*
 * Immutable holder of two arbitrary objects, first and second.
 */
package unnamed;

final public class ObjectPair {
    public final Object first;
    public final Object second;
    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
