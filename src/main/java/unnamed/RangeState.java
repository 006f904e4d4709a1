/*
 * Tracks a window of indices around a current index. The index is rounded down to a multiple of
 * step, and the window covers that block widened by margin on each side, clamped at 0 below. The
 * window sits in an observable state, so readers of getValue see a new range only after
 * updateRange receives a different index.
 */
package unnamed;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

import unnamed.ObservableState;

public final class RangeState implements ValueProvider {
    public final int margin;
    public final ObservableState rangeState;
    public final int step;
    public int trackedIndex;

    public RangeState(int index, int step, int margin) {
        this.step = step;
        this.margin = margin;
        // For index 37, step 10 and margin 5, the block starts at 30 and the range is 25 until 45.
        // For index 3 the lower bound max(-5, 0) becomes 0. step must not be zero.
        int start = (index / step) * step;
        this.rangeState = new ObservableState(RangesKt.until(Math.max(start - margin, 0), (start + step) + margin), WifiAddressProvider.STRUCTURAL_POLICY);
        this.trackedIndex = index;
    }

    public final void updateRange(int index) {
        // Repeating the same index writes nothing. A different index in the same block writes an
        // equal range again.
        if (index != this.trackedIndex) {
            this.trackedIndex = index;
            int step = this.step;
            int start = (index / step) * step;
            int margin = this.margin;
            this.rangeState.setValue(RangesKt.until(Math.max(start - margin, 0), (start + step) + margin));
        }
    }

    @Override
    public final Object getValue() {
        return (IntRange) this.rangeState.getValue();
    }
}
