/*
 * Holds a fixed start and enabled flag and a mutable current value; nothing here ties current to
 * start.
 */
package unnamed;

public final class RangeState2 {
    public final int start;
    public final boolean enabled;
    public int current;

    public RangeState2(int start, boolean enabled, int current) {
        this.start = start;
        this.enabled = enabled;
        this.current = current;
    }
}
