/*
 * Records a System.nanoTime reading when the class is initialized.
 */
package unnamed;

public abstract class MonotonicClock {
    public static final int NONE = 0;
    public static final long startNanos = System.nanoTime();
}
