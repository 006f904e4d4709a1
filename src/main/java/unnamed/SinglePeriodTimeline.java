/*
 * Timeline with exactly one window and one period that stands for a media item. The window is
 * flagged isPlaceholder, its times are filled with -9223372036854775807L, and the period uses
 * PlaceholderTimeline.PERIOD_UID.
 */
package unnamed;

public final class SinglePeriodTimeline extends Timeline {
    public final MediaItem mediaItem;

    public SinglePeriodTimeline(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override // unnamed.Timeline
    public final int getIndexOfPeriod(Object obj) {
        // Only the shared PERIOD_UID object, compared by reference, maps to index 0. Anything else
        // gives -1, including an object that is equal but distinct.
        return obj == PlaceholderTimeline.PERIOD_UID ? 0 : -1;
    }

    @Override // unnamed.Timeline
    public final Period getPeriod(int i, Period period, boolean z) {
        // When z is true the period carries id 0 and PERIOD_UID; otherwise both are null. The
        // index is ignored because there is only one period.
        period.set(z ? 0 : null, z ? PlaceholderTimeline.PERIOD_UID : null, 0, -9223372036854775807L, 0L, AdPlaybackState.NONE, true);
        return period;
    }

    @Override // unnamed.Timeline
    public final int getPeriodCount() {
        return 1;
    }

    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int i) {
        return PlaceholderTimeline.PERIOD_UID;
    }

    @Override // unnamed.Timeline
    public final TimelineWindow getWindow(int i, TimelineWindow timelineWindow, long defaultPositionProjection) {
        // The index and defaultPositionProjection are ignored, and the caller's window object is
        // filled in and returned.
        timelineWindow.set(this.mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0L);
        timelineWindow.isPlaceholder = true;
        return timelineWindow;
    }

    @Override // unnamed.Timeline
    public final int getWindowCount() {
        return 1;
    }
}
