package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for AndroidX collection's ArraySet: a set of the given starting capacity.
 */
public final class wc extends LinkedHashSet {
    public wc(int capacity) {
        super(Math.max(capacity, 1));
    }
}
