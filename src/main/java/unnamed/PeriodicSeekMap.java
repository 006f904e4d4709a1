/*
 * Holds two untyped references plus a period and an offset, and each constructor gives them
 * different roles. As a PlaybackTimeline it is seekable with an unbounded duration. wrapPosition
 * maps each position onto one period, restarting or running back and forth depending on the
 * RepeatStyle in holder, and the ValueCurve in target is then asked for points. As a TrackSource2
 * it creates a PeekingReader over target, hands out its offset once through consumeOffset, and can
 * reset that offset from the long array in holder.
 */
package unnamed;

public final class PeriodicSeekMap implements PlaybackTimeline, TrackSource2 {
    public Object target;
    public Object holder;
    public long period;
    public long offset;

    public PeriodicSeekMap() {
    }

    public PeriodicSeekMap(int delta, long period) {
        Checks.checkArgument((SeekTarget) this.target == null);
        this.period = period;
        // The offset starts at period + delta, so delta shifts every wrapped position.
        this.offset = period + delta;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDuration(VectorValue first, VectorValue second, VectorValue third) {
        return Long.MAX_VALUE;
    }

    /**
     * Example with period 10 and offset 0: position 25 gives 2 cycles and returns 5 in both modes.
     * Position 32 gives 3 cycles, so Restart returns 2, while the back-and-forth mode returns 40 -
     * 32 = 8, counted back from the end of the period.
     */
    public final long wrapPosition(long position) {
        long shifted = position + this.offset;
        // Shifted positions at or below zero clamp to the start of the period.
        if (shifted <= 0) {
            return 0L;
        }
        long period = this.period;
        long cycles = shifted / period;
        if (((RepeatStyle) this.holder) == RepeatStyle.Restart) {
            Long.signum(cycles);
            return shifted - (cycles * period);
        }
        // Every other cycle runs backwards unless the style restarts
        if (cycles % 2 == 0) {
            Long.signum(cycles);
            return shifted - (cycles * period);
        }
        return ((cycles + 1) * period) - shifted;
    }

    @Override
    public final VectorValue getSeekPoints(long position, VectorValue first, VectorValue second, VectorValue third) {
        return ((ValueCurve) this.target).computePoints(wrapPosition(position), first, second, selectBuffer(position, first, third, second));
    }

    @Override
    public final VectorValue getSeekPointsBefore(long position, VectorValue first, VectorValue second, VectorValue third) {
        return ((ValueCurve) this.target).computePointsBefore(wrapPosition(position), first, second, selectBuffer(position, first, third, second));
    }

    @Override
    public final VectorValue getLastSeekPoints(VectorValue first, VectorValue second, VectorValue third) {
        return getSeekPoints(Long.MAX_VALUE, first, second, third);
    }

    /**
     * Once position + offset passes one period, the curve is evaluated at period - offset and that
     * result is passed on as the final argument; otherwise the incoming second buffer passes
     * through unchanged.
     */
    public final VectorValue selectBuffer(long position, VectorValue first, VectorValue second, VectorValue third) {
        long offset = this.offset;
        long period = this.period;
        return position + offset > period ? ((ValueCurve) this.target).computePoints(period - offset, first, third, second) : second;
    }

    @Override
    public final TrackSource createReader() {
        Checks.checkArgument(this.period != -1);
        return new PeekingReader((Source) this.target, this.period, 1);
    }

    @Override
    public final long consumeOffset(PeekableInput input) {
        long current = this.offset;
        if (current < 0) {
            return -1L;
        }
        this.offset = -1L;
        // The offset is handed out once as -(offset + 2), for example 5 gives -7, and is then set
        // to -1, so later calls return -1.
        return -(current + 2);
    }

    @Override
    public final void setPosition(long position) {
        long[] positions = (long[]) ((TypedHolder) this.holder).primary;
        // The new offset is the entry of holder's long array at the index Logger.searchIndex finds
        // for the position.
        this.offset = positions[Logger.searchIndex(positions, position, true)];
    }

    public PeriodicSeekMap(String charset, byte[] boundaryBytes, long contentLength, long contentRemaining) {
        this.target = charset;
        this.holder = boundaryBytes;
        this.period = contentLength;
        this.offset = contentRemaining;
    }
}
