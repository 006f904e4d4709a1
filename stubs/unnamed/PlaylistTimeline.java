package unnamed;

import java.util.List;

/**
 * Stand-in for Media3's Timeline as the player's playlist forms it: one period per item, the
 * item's source being the period uid.
 */
public final class PlaylistTimeline {
    public static final PlaylistTimeline EMPTY = new PlaylistTimeline(FrozenList.EMPTY);

    public final List periods;

    public PlaylistTimeline(List periods) {
        this.periods = periods;
    }

    public final boolean isEmpty() {
        return this.periods.isEmpty();
    }

    public final int getPeriodCount() {
        return this.periods.size();
    }

    /** The index of the period, or -1 (C.INDEX_UNSET) when it is not in this timeline. */
    public final int getIndexOfPeriod(Object periodUid) {
        return this.periods.indexOf(periodUid);
    }
}
