/*
 * Walks a flat key/value array inherited from Binding and yields each adjacent pair as a MapEntry
 * tied to the backing map.
 */
package unnamed;

public final class PairIterator extends Binding {

    public final BackingMap map;

    public PairIterator(BackingMap map) {
        this.map = map;
    }

    @Override
    public final Object next() {
        // Example: position 4 reads key array[4] and value array[5], then leaves position at 6.
        int index = position;
        position = index + 2;
        Object key = array[index];
        Object value = array[index + 1];
        return new MapEntry(map, key, value);
    }
}
