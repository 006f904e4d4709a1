package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * An immutable list (Guava's ImmutableList): AbstractList refuses add, set and remove.
 * isPartialView tells whether it is a view over part of a larger array.
 */
public abstract class FixedList extends AbstractList implements RandomAccess {
    public abstract boolean isPartialView();
}
