/*
 * Immutable record of start and end times in nanoseconds plus a closed flag; nothing checks that
 * the end follows the start.
 */
package unnamed;

public final class TimeSpan {

    public final long startNanos;
    public final long endNanos;
    public final boolean isClosed;

    public TimeSpan(long startNanos, long endNanos, boolean isClosed) {
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.isClosed = isClosed;
    }

}
