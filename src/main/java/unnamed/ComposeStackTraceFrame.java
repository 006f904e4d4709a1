/*
 * A value object that identifies a frame by a group key and an optional group offset. The
 * sourceInfo constructor argument is discarded, so equals, hashCode and toString all treat it as
 * null.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;
    public final int groupKey;

    public ComposeStackTraceFrame(int groupKey, NovaUiHelpers sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) other;
        // areEqual(null, null) is always true, so only groupKey and groupOffset decide equality.
        return this.groupKey == composeStackTraceFrame.groupKey &&
                Equality.areEqual(null, null) &&
                Equality.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    public final int hashCode() {
        // The 0 stands in the sourceInfo slot. For example, groupKey 2 with a null offset gives
        // (2*31+0)*31 = 1922.
        int i = ((this.groupKey * 31) + 0) * 31;
        Integer num = this.groupOffset;
        return i + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ')';
    }
}
