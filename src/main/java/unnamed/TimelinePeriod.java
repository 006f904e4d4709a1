/*
 * Holds one period of a media timeline: its id, uid, window index, duration, position in the
 * window, placeholder flag and ad playback state. The instance is mutable, and set() overwrites
 * all seven fields at once so one object can be refilled and reused. Ad queries read groups from
 * adPlaybackState by index. equals and hashCode cover the same seven fields, so refilling an
 * instance changes its hash.
 */
package unnamed;

import java.util.Objects;

public final class TimelinePeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public boolean isPlaceholder;
    /**
     * Starts as EMPTY so ad queries do not hit null before the first set().
     */
    public TimelineAdPlaybackState adPlaybackState = TimelineAdPlaybackState.EMPTY;

    static {
        // The Bundle keys of the seven fields (Util.intToStringMaxRadix).
        for (int field = 0; field <= 6; field++) {
            KeyUtil.keyFor(field);
        }
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        TimelineAdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        // A group whose clusterId is -1 yields the sentinel -9223372036854775807L instead of
        // reading mediaMetadata; the ad index is not range-checked here.
        if (adGroup.clusterId != -1) return adGroup.mediaMetadata[adIndexInAdGroup];
        return -9223372036854775807L;
    }

    public final int getAdGroupIndexForPositionUs(long positionUs) {
        TimelineAdPlaybackState adPlaybackState = this.adPlaybackState;
        long durationUs = this.durationUs;
        int groupCount = adPlaybackState.groupCount;
        // Returns -1 for a position of Long.MIN_VALUE, or for one at or beyond a known duration;
        // the duration sentinel -9223372036854775807L removes the upper bound. E.g. duration 10000
        // and position 10000 give -1.
        if (positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
            int index;
            for (index = 0; index < groupCount; index++) {
                adPlaybackState.getAdGroup(index).getClass();
                adPlaybackState.getAdGroup(index).getClass();
                if (0L > positionUs) {
                    TimelineAdGroup adGroup = adPlaybackState.getAdGroup(index);
                    int count = adGroup.clusterId;
                    // The scan stops at a group whose count is -1, or whose getCount(-1) is below
                    // that count.
                    if (count == -1 || adGroup.getCount(-1) < count) {
                        break;
                    }
                }
            }
            // Running past every group means no match, so -1.
            if (index < groupCount) {
                if (durationUs != -9223372036854775807L) {
                    adPlaybackState.getAdGroup(index).getClass();
                    if (0L > durationUs) {
                        return -1;
                    }
                }
                return index;
            }
            return -1;
        }
        return -1;
    }

    public final int getAdGroupIndexBefore(long positionUs) {
        TimelineAdPlaybackState adPlaybackState = this.adPlaybackState;
        int groupCount = adPlaybackState.groupCount;
        int index = groupCount - 1;
        if (index == groupCount - 1) {
            adPlaybackState.getAdGroup(index).getClass();
        }
        // Walks back from the last group. A Long.MIN_VALUE position skips the loop and keeps the
        // last index, a non-negative one stops at once, and any other negative one runs down to
        // -1. E.g. 3 groups and position 500 leave index at 2.
        for (; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
            adPlaybackState.getAdGroup(index).getClass();
            if (positionUs >= 0L) {
                break;
            }
        }
        if (index >= 0) {
            TimelineAdGroup adGroup = adPlaybackState.getAdGroup(index);
            int count = adGroup.clusterId;
            // With a known count, the group is returned only if some ad in it has state 0 or 1;
            // with count -1 it is returned as is.
            if (count != -1) {
                for (int adIndex = 0; adIndex < count; adIndex++) {
                    int state = adGroup.states[adIndex];
                    if (state == 0 || state == 1) {
                        return index;
                    }
                }
                return -1;
            }
            return index;
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return 0L;
    }

    public final int getAdCountInGroup(int adGroupIndex) {
        return adPlaybackState.getAdGroup(adGroupIndex).getCount(-1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !TimelinePeriod.class.equals(other.getClass())) return false;
        TimelinePeriod timelinePeriod = (TimelinePeriod) other;
        return Objects.equals(id, timelinePeriod.id) &&
                Objects.equals(uid, timelinePeriod.uid) &&
                windowIndex == timelinePeriod.windowIndex &&
                durationUs == timelinePeriod.durationUs &&
                positionInWindowUs == timelinePeriod.positionInWindowUs &&
                isPlaceholder == timelinePeriod.isPlaceholder &&
                Objects.equals(adPlaybackState, timelinePeriod.adPlaybackState);
    }

    public final boolean isLastAdGroup(int adGroupIndex) {
        TimelineAdPlaybackState adPlaybackState = this.adPlaybackState;
        int groupCount = adPlaybackState.groupCount;
        if (adGroupIndex == groupCount - 1 && adGroupIndex == --groupCount) {
            adPlaybackState.getAdGroup(adGroupIndex).getClass();
        }
        return false;
    }

    public final boolean hasAdGroupContent(int adGroupIndex) {
        adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    /**
     * No field is checked, and the ad state reference is stored as given.
     */
    public final void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, TimelineAdPlaybackState adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final int hashCode() {
        Object id = this.id;
        // A 31-multiplier hash seeded with 217 (7 * 31); longs are folded as value ^ value >>> 32,
        // and the placeholder flag adds 1 or 0.
        int result = (217 + (id == null ? 0 : id.hashCode())) * 31;
        Object uid = this.uid;
        result = ((result + (uid != null ? uid.hashCode() : 0)) * 31 + windowIndex) * 31;
        long durationUs = this.durationUs;
        long positionInWindowUs = this.positionInWindowUs;
        result = (((result + (int) (durationUs ^ durationUs >>> 32)) * 31 + (int) (positionInWindowUs ^ positionInWindowUs >>> 32)) * 31 + (isPlaceholder ? 1 : 0)) * 31;
        return adPlaybackState.hashCode() + result;
    }
}
