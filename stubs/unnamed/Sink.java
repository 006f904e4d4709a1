package unnamed;

/**
 * Stand-in for Media3's MediaSourceEventListener; onEntry is onDownstreamFormatChanged (the
 * format played from now on, for one window and period). Does nothing unless overridden.
 */
public interface Sink {
    default void onEntry(int windowIndex, PeriodId mediaPeriodId, MediaLoadInfo mediaLoadData) {
    }
}
