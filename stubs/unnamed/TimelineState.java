package unnamed;

/**
 * Stand-in for Media3's PlaybackInfo: the player's state at one moment (timeline, playing period,
 * playback state 1 idle .. 4 ended, positions in microseconds). Copies change one thing.
 */
public final class TimelineState {
    public final PlaylistTimeline timeline;
    public final PeriodId periodId;
    public final PeriodId loadingMediaPeriodId;
    public final int playbackState;
    public final boolean sleepingForOffload;
    // Elapsed realtime (ms) when positionUs was last set.
    public final long positionUpdateTimeMs;
    public final float playbackSpeed;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public TimelineState(PlaylistTimeline timeline, PeriodId periodId, PeriodId loadingMediaPeriodId, int playbackState,
            boolean sleepingForOffload, long positionUs, long positionUpdateTimeMs, float playbackSpeed) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.loadingMediaPeriodId = loadingMediaPeriodId;
        this.playbackState = playbackState;
        this.sleepingForOffload = sleepingForOffload;
        this.positionUs = positionUs;
        this.bufferedPositionUs = positionUs;
        this.positionUpdateTimeMs = positionUpdateTimeMs;
        this.playbackSpeed = playbackSpeed;
    }

    private TimelineState copy(PeriodId loading, int state, boolean sleeping, long positionUs, long updateTimeMs) {
        TimelineState copy = new TimelineState(this.timeline, this.periodId, loading, state, sleeping, positionUs, updateTimeMs, this.playbackSpeed);
        copy.bufferedPositionUs = this.bufferedPositionUs;
        copy.totalBufferedDurationUs = this.totalBufferedDurationUs;
        return copy;
    }

    public final TimelineState copyWithPlaybackState(int state) {
        return copy(this.loadingMediaPeriodId, state, this.sleepingForOffload, this.positionUs, this.positionUpdateTimeMs);
    }

    public final TimelineState copyWithLoadingMediaPeriodId(PeriodId loading) {
        return copy(loading, this.playbackState, this.sleepingForOffload, this.positionUs, this.positionUpdateTimeMs);
    }

    /** Ends an offload sleep with the position advanced by the time slept at the playback speed. */
    public final TimelineState copyWithEstimatedPosition() {
        long now = android.os.SystemClock.elapsedRealtime();
        long advancedUs = (long) ((now - this.positionUpdateTimeMs) * 1000L * this.playbackSpeed);
        return copy(this.loadingMediaPeriodId, this.playbackState, false, this.positionUs + advancedUs, now);
    }
}
