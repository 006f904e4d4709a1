/*
 * Holds a mutable static counter starting at zero and one shared instance.
 */
package unnamed;

public final class GlobalCounter {

    public static int count = 0;

    public static final GlobalCounter INSTANCE = new GlobalCounter();
}
