package unnamed;

import java.util.Iterator;

/**
 * Stand-in for Guava's UnmodifiableListIterator over an immutable list.
 */
public interface ListIterator2 extends Iterator {
}
