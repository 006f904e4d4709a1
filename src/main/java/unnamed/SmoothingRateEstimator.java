/*
 * Smoothed estimate of position change per unit of time, with each rate clamped to the range.
 * Every update blends 20 percent of the new clamped rate with 80 percent of the previous estimate.
 * reset sets the estimate back to the upper bound and forgets the last sample. setMaxRate sets the
 * upper bound to 1/f and then resets.
 */
package unnamed;

import android.util.Range;

public final class SmoothingRateEstimator {
    public Range range = new Range<>(0.0, 1.0);

    public double estimate = (Double) range.getUpper();
    public long lastTime = -9223372036854775807L;
    public long lastPosition = -9223372036854775807L;

    public final void update(long time, long position) {
        Checks.checkArgument(time != -9223372036854775807L);
        Checks.checkArgument(position != -9223372036854775807L);
        double max = (Double) this.range.getUpper();
        long previousTime = this.lastTime;
        if (previousTime != -9223372036854775807L) {
            long previousPosition = this.lastPosition;
            if (previousPosition != -9223372036854775807L && time != previousTime) {
                // With no previous sample, or with the same time twice, the upper bound is used as
                // the rate, which also avoids dividing by zero. Example: with range [0,1], samples
                // (0,0) then (10,5) leave the estimate at 1 and then make it 0.2*0.5 + 0.8*1 =
                // 0.9.
                max = (double) (position - previousPosition) / (time - previousTime);
            }
        }
        this.estimate = (Double) this.range.clamp(max) * 0.20000000298023224d + this.estimate * 0.800000011920929d;
        this.lastTime = time;
        this.lastPosition = position;
    }

    public final void reset() {
        double max = (Double) this.range.getUpper();
        this.estimate = max;
        this.lastTime = -9223372036854775807L;
        this.lastPosition = -9223372036854775807L;
    }

    public final void setMaxRate(float f) {
        Checks.checkArgument(f > 0.0f);
        // An f of 2 gives the range [0, 0.5]. A non-positive f fails the argument check before the
        // range changes.
        this.range = new Range<>(0.0d, 1D / f);
        reset();
    }
}
