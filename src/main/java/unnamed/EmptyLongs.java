/*
 * Holds one shared zero-length long array, created when the class loads.
 */
package unnamed;

public abstract class EmptyLongs {

    public static final long[] values;

    static {
        new LongHashSet(0);
        values = new long[0];
    }
}
