package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.collection's SimpleArrayMap: a map made with an initial capacity.
 */
public final class si3 extends HashMap {
    public si3(int capacity) {
        super(Math.max(capacity, 1));
    }
}
