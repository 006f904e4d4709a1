/*
 * Key/value slots addressed by index, with lookup of a key's position and insertion at a cursor.
 */
package unnamed;

public interface IndexedSlots {

     int size();

     Object getValue(int i);

    Object getKey(int i);

     void insertEntry(int insertionCursor, Object key, Composer value, int reuseCursor);

     int indexOf(Object key);
}
