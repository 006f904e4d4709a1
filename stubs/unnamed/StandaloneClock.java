package unnamed;

/**
 * Stand-in for Media3's StandaloneMediaClock: a position that advances with the device clock at
 * the playback speed while started.
 */
public final class StandaloneClock implements PlaybackClock {
    public final PlayerClock clock;
    public boolean started;
    public long baseUs;
    public long baseElapsedMs;
    public x62 playbackParameters = x62.DEFAULT;

    public StandaloneClock(PlayerClock clock) {
        this.clock = clock;
    }

    public final void start() {
        if (!this.started) {
            this.baseElapsedMs = this.clock.elapsedRealtime();
            this.started = true;
        }
    }

    public final void stop() {
        if (this.started) {
            resetPosition(positionUs());
            this.started = false;
        }
    }

    public final void resetPosition(long positionUs) {
        this.baseUs = positionUs;
        if (this.started) {
            this.baseElapsedMs = this.clock.elapsedRealtime();
        }
    }

    @Override
    public final long positionUs() {
        long positionUs = this.baseUs;
        if (this.started) {
            long elapsedUs = (this.clock.elapsedRealtime() - this.baseElapsedMs) * 1000L;
            // Unlike Media3, which multiplies elapsed milliseconds by round(speed × 1000), this
            // stub scales elapsed microseconds by the float speed and truncates.
            positionUs += this.playbackParameters.speed == 1.0F ? elapsedUs : (long) (elapsedUs * this.playbackParameters.speed);
        }
        return positionUs;
    }

    @Override
    public final void setParameters(x62 parameters) {
        // The position so far is fixed at the old speed before the new one applies.
        if (this.started) {
            resetPosition(positionUs());
        }
        this.playbackParameters = parameters;
    }

    @Override
    public final x62 parameters() {
        return this.playbackParameters;
    }

    @Override
    public final boolean skippedSilence() {
        return false;
    }
}
