package unnamed;

/**
 * Stand-in for Media3's MediaPeriodId: which period of the timeline a position belongs to.
 */
public final class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
