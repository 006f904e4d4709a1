/*
 * Holds either a layout anchor (adapter position plus pixel coordinate) or a growable byte buffer,
 * and the kind chosen by the constructor decides what each field means. With kind 0,
 * orientationHelper holds an EdgeHelper, and assignCoordinate and assignFromView place the anchor
 * against its padded start or end. With kind 2, it holds a byte[] and coordinate is the write
 * offset that appendData advances. layoutFromEnd doubles as an on/off flag: addOffset raises it,
 * appendData and consumePending act only while it is set, and consumePending clears it.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {

    // 0: wraps a layout helper, 1: layout anchor, 2: growable byte buffer
    public final int kind;

    /**
     * Holds an EdgeHelper for kind 0, a byte[] for kind 2 and null for kind 1; every cast below
     * assumes the matching kind.
     */
    public Object orientationHelper;

    public int position;

    /**
     * The pixel offset of the anchor edge, or for kind 2 the number of bytes written so far; it is
     * Integer.MIN_VALUE after a kind-1 reset.
     */
    public int coordinate;

    public boolean layoutFromEnd;

    /**
     * Set only by consumePending, and cleared by reset and by a matching updateFromPosition.
     */
    public boolean valid;

    public AnchorInfo(int position) {
        this.kind = 2;
        this.position = position;
        // Kind 2 starts with a 131-byte buffer that appendData grows on demand.
        byte[] buf = new byte[131];
        orientationHelper = buf;
        buf[2] = 1;
    }

    public AnchorInfo(EdgeHelper orientationHelper) {
        this.kind = 0;
        this.orientationHelper = orientationHelper;
    }

    public void appendData(int offset, int size, byte[] data) {
        if (!layoutFromEnd)
            return;

        int startOffset = coordinate;
        // size acts as an end index, so bytes data[offset..size) are copied. Example: coordinate
        // 130, offset 2, size 7 gives 5 bytes; 135 > 131, so the buffer is reallocated to 270
        // first.
        int ok = size - offset;
        byte[] buf = (byte[]) orientationHelper;
        if (buf.length < startOffset + ok)
            orientationHelper = Arrays.copyOf(buf, (startOffset + ok) * 2);

        System.arraycopy(data, offset, (byte[]) orientationHelper, startOffset, ok);
        this.coordinate += ok;
    }

    public void assignCoordinate() {
        coordinate = layoutFromEnd ? ((EdgeHelper) orientationHelper).endAfterPadding() :
                                          ((EdgeHelper) orientationHelper).startAfterPadding();
    }

    public void assignFromView(View child, int position) {
        // The change in total space since lastTotalSpace, or 0 when lastTotalSpace is
        // Integer.MIN_VALUE.
        int startAfterPadding = Integer.MIN_VALUE == ((EdgeHelper) orientationHelper).lastTotalSpace ? 0 :
                ((EdgeHelper) orientationHelper).totalSpace() - ((EdgeHelper) orientationHelper).lastTotalSpace;
        // If the space did not shrink, the anchor sits on the child's edge, shifted by that change
        // when measuring from the end.
        if (startAfterPadding >= 0) {
            if (layoutFromEnd)
                coordinate = ((Integer.MIN_VALUE == ((EdgeHelper) orientationHelper).lastTotalSpace ? 0 :
                                                           ((EdgeHelper) orientationHelper).totalSpace() - ((EdgeHelper) orientationHelper).lastTotalSpace) +
                        ((EdgeHelper) orientationHelper).decoratedEnd(child));
            else
                coordinate = ((EdgeHelper) orientationHelper).decoratedStart(child);
            this.position = position;
            return;
        }

        this.position = position;
        int viewSize;
        int endGap;
        if (layoutFromEnd) {
            // The gap between the child's end and the padded end, with the negative change added
            // back; the coordinate is the padded end minus that gap.
            viewSize = ((EdgeHelper) orientationHelper).endAfterPadding() - startAfterPadding -
                    ((EdgeHelper) orientationHelper).decoratedEnd(child);
            coordinate = ((EdgeHelper) orientationHelper).endAfterPadding() - viewSize;

            if (viewSize <= 0)
                return;

            // This is the child's start if its end sat at the coordinate. If it would cross the
            // padded start (or the child's own start, when that lies before it), the coordinate
            // shifts by the overlap, capped at the gap.
            endGap = coordinate - ((EdgeHelper) orientationHelper).decoratedMeasurement(child);
            int startGap = ((EdgeHelper) orientationHelper).startAfterPadding();
            startGap += Math.min(((EdgeHelper) orientationHelper).decoratedStart(child) - startGap, 0);
            startGap = endGap - startGap;
            if (startGap < 0)
                coordinate += Math.min(viewSize, -startGap);
            return;
        }

        int decoratedStart = ((EdgeHelper) orientationHelper).decoratedStart(child);
        int startOffset = decoratedStart - ((EdgeHelper) orientationHelper).startAfterPadding();
        coordinate = decoratedStart;
        // A child at or before the padded start keeps its own start as the anchor.
        if (startOffset <= 0)
            return;

        viewSize = ((EdgeHelper) orientationHelper).decoratedMeasurement(child);
        endGap = decoratedStart + viewSize;
        int childEnd = ((EdgeHelper) orientationHelper).endAfterPadding() - startAfterPadding;
        int ordinate = ((EdgeHelper) orientationHelper).decoratedEnd(child);
        childEnd -= ordinate;
        // Example: padded start 0, padded end 100, change -10, child start 30, size 90, end 120.
        // Then childEnd = 100+10-120 = -10 and gap = 100+10-120 = -10, so the coordinate becomes
        // 30-min(30,10) = 20.
        int gap = ((EdgeHelper) orientationHelper).endAfterPadding() - Math.min(0, childEnd) - endGap;
        if (gap < 0)
            coordinate -= Math.min(startOffset, -gap);
    }

    public boolean consumePending(int offset) {
        if (!layoutFromEnd)
            return false;

        // Applies the pending offset once and clears the flag, so a second call returns false and
        // changes nothing.
        coordinate -= offset;
        layoutFromEnd = false;
        valid = true;
        return true;
    }

    public void addOffset(int offset) {
        // Only positive offsets raise the flag, and nothing here lowers it; position moves by any
        // offset, including a negative one.
        layoutFromEnd |= offset > 0;
        position += offset;
    }

    public void reset() {
        // Only kind 1 resets position and coordinate; other kinds keep their coordinate or buffer
        // offset and only clear the flags.
        switch (kind) {
            case 1:
                position = -1;
                coordinate = Integer.MIN_VALUE;
                layoutFromEnd = false;
                valid = false;
                return;
            default:
                layoutFromEnd = false;
                valid = false;
                return;
        }
    }

    public void updateFromPosition(int position) {
        boolean rep = !layoutFromEnd;
        Checks.checkState(rep);

        // The flag is raised only when the given position equals the stored one, and then
        // coordinate is set to 3 and valid is cleared; a mismatch leaves both untouched.
        layoutFromEnd = this.position == position;
        if (layoutFromEnd) {
            coordinate = 3;
            valid = false;
        }
    }

    public AnchorInfo() {
        this.kind = 1;
        reset();
    }

    @Override
    public String toString() {
        // Only kind 1 prints its fields; other kinds fall back to Object's default text.
        switch (kind) {
            case 1:
                return "AnchorInfo{mPosition=" + position + ", mCoordinate=" + coordinate + ", mLayoutFromEnd=" + layoutFromEnd + ", mValid=" + valid + "}";
            default:
                return super.toString();
        }
    }
}
