package unnamed;

/**
 * Stand-in for Media3's AdPlaybackState.AdGroup, under the names TimelinePeriod reads:
 * clusterId is the ad count (-1 while unknown), mediaMetadata the ad durations in microseconds
 * and states the AD_STATE_* of each ad (0 unavailable, 1 available, 2 skipped, 3 played, 4 error).
 */
public final class TimelineAdGroup {
    public final int clusterId;
    public final int[] states;
    public final long[] mediaMetadata;

    public TimelineAdGroup(int count, int[] states, long[] durationsUs) {
        this.clusterId = count;
        this.states = states;
        this.mediaMetadata = durationsUs;
    }

    /**
     * getNextAdIndexToPlay: the first ad after lastPlayedAdIndex that is still unavailable or
     * available (not yet played, skipped or failed), or the ad count when none is.
     */
    public final int getCount(int lastPlayedAdIndex) {
        int index = lastPlayedAdIndex + 1;
        while (index < this.states.length && this.states[index] != 0 && this.states[index] != 1) {
            index++;
        }
        return index;
    }
}
