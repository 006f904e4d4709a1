package unnamed;

/**
 * Stand-in for Media3's AdPlaybackState: the ad groups of a period. The stand-in player plays
 * no ads, so periods hold EMPTY, which has none.
 */
public final class TimelineAdPlaybackState {
    public static final TimelineAdPlaybackState EMPTY = new TimelineAdPlaybackState(new TimelineAdGroup[0]);

    public final int groupCount;
    public final TimelineAdGroup[] adGroups;

    public TimelineAdPlaybackState(TimelineAdGroup[] adGroups) {
        this.adGroups = adGroups;
        this.groupCount = adGroups.length;
    }

    public final TimelineAdGroup getAdGroup(int adGroupIndex) {
        return this.adGroups[adGroupIndex];
    }
}
