/*
 * A cursor over the inclusive range start to end. current begins one before start, so the first
 * next() lands on start.
 */
package unnamed;

public abstract class LongRangeCursor implements Cursor2 {
    public final long start;
    public final long end;
    public long current;

    public LongRangeCursor(long start, long end) {
        this.start = start;
        this.end = end;
        this.current = start - 1;
    }

    public final void checkInRange() {
        long position = this.current;
        // This fails before the first next() and again after the cursor has stepped past end.
        if (position < this.start || position > this.end) {
            Checks.fail();
        }
    }

    @Override // unnamed.Cursor2
    public boolean next() {
        long position = this.current + 1;
        this.current = position;
        // For the range 3 to 4, successive calls move to 3 (true), 4 (true) and 5 (false).
        return position <= this.end;
    }
}
