package unnamed;

import android.view.View;

/**
 * Stand-in for RecyclerView: OrientationHelper, the child edges and the space along the layout's
 * scroll axis.
 */
public abstract class EdgeHelper {
    public abstract int getStart(View view);

    public abstract int getEnd(View view);

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getEndAfterPadding();

    /** The child's size along the axis, margins and decorations included. */
    public abstract int getDecoratedMeasurement(View view);

    /** The total space at the last layout (MIN_VALUE before the first), to tell how it changed. */
    public int lastTotalSpace = Integer.MIN_VALUE;

    // The same edges under the names AnchorInfo calls.
    public final int startAfterPadding() {
        return getStartAfterPadding();
    }

    public final int endAfterPadding() {
        return getEndAfterPadding();
    }

    public final int totalSpace() {
        return getTotalSpace();
    }

    public final int decoratedStart(View view) {
        return getStart(view);
    }

    public final int decoratedEnd(View view) {
        return getEnd(view);
    }

    public final int decoratedMeasurement(View view) {
        return getDecoratedMeasurement(view);
    }
}
