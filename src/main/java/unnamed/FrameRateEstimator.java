/*
 * Estimates a frame rate from frame timestamps using two FrameWindow objects. Every frame goes
 * into the current window. While the current window is not ready, a candidate window also collects
 * frames, and it swaps in once it becomes ready. After each frame, notifyRateIfChanged turns the
 * current window's average interval into a rate and hands it to the listener's FramePacer when the
 * change passes a threshold. The value -1 marks a rate that is not known.
 */
package unnamed;

public final class FrameRateEstimator {
    public final TaggedTarget listener;
    public long lastFrameTime;
    public float reportedRate;
    public float estimatedRate;
    public FrameWindow currentWindow;
    public FrameWindow nextWindow;
    public long frameCount;
    public boolean switching;
    public int noSampleCount;

    public FrameRateEstimator(TaggedTarget listener) {
        this.listener = listener;
        this.currentWindow = new FrameWindow();
        this.nextWindow = new FrameWindow();
        // This sentinel means no frame time has been seen yet; onFrameTime checks for it before
        // seeding the candidate window.
        this.lastFrameTime = -9223372036854775807L;
        this.estimatedRate = -1.0f;
        this.reportedRate = -1.0f;
    }

    public final long getAverageInterval() {
        FrameWindow window = this.currentWindow;
        if (!window.isReady()) {
            // Returns the sentinel while the window is not ready, and 0 when it has no matching
            // samples.
            return -9223372036854775807L;
        }
        long count = window.matchingCount;
        if (count == 0) {
            return 0L;
        }
        return window.totalDuration / count;
    }

    public final void onFrameTime(long frameTimeNanos) {
        // A repeated timestamp is ignored completely, so no counter or window changes.
        if (frameTimeNanos == this.lastFrameTime) {
            return;
        }
        this.frameCount++;
        this.currentWindow.addSample(frameTimeNanos);
        if (this.currentWindow.isReady()) {
            this.switching = false;
        } else if (this.lastFrameTime != -9223372036854775807L) {
            if (!this.switching) {
                // When a switch starts, the candidate is reseeded with the previous frame time so
                // that the interval to this frame is counted.
                this.nextWindow.reset();
                this.nextWindow.addSample(this.lastFrameTime);
            } else {
                FrameWindow window = this.nextWindow;
                long count = window.sampleCount;
                // The last sample's match flag sits in a 15-slot ring at (sampleCount - 1) % 15;
                // for example, sampleCount 16 reads slot 0. When that flag is set, the candidate
                // restarts from the previous frame time.
                if (count != 0 ? window.recentMatches[(int) ((count - 1) % 15)] : false) {
                    this.nextWindow.reset();
                    this.nextWindow.addSample(this.lastFrameTime);
                }
            }
            this.switching = true;
            this.nextWindow.addSample(frameTimeNanos);
        }
        if (this.switching && this.nextWindow.isReady()) {
            FrameWindow previousWindow = this.currentWindow;
            this.currentWindow = this.nextWindow;
            // The swap reuses the old current window object as the next candidate.
            this.nextWindow = previousWindow;
            this.switching = false;
        }
        this.lastFrameTime = frameTimeNanos;
        // Counts consecutive frames during which the current window is not ready; the count resets
        // to 0 as soon as it is ready.
        this.noSampleCount = this.currentWindow.isReady() ? 0 : this.noSampleCount + 1;
        notifyRateIfChanged();
    }

    public final void notifyRateIfChanged() {
        float rate;
        FrameWindow window = this.currentWindow;
        boolean ready = window.isReady();
        if (ready) {
            long count = window.matchingCount;
            // The rate is 1e9 divided by the average interval in nanoseconds; for example,
            // 1,000,000,000 ns over 60 matching frames gives 16,666,666 ns and a rate of about 60.
            rate = (float) (1.0E9 / (count != 0 ? window.totalDuration / count : 0L));
        } else {
            rate = this.estimatedRate;
        }
        float reported = this.reportedRate;
        if (rate != reported) {
            // A switch to or from -1 skips the threshold. Dropping to -1 is reported only after 30
            // frames without a ready window, while a first real rate is reported at once.
            if (rate == -1.0f || reported == -1.0f) {
                if (rate == -1.0f && this.noSampleCount < 30) {
                    return;
                }
            } else {
                // A window spanning at least 5 s uses a 0.1 threshold instead of 1.0. For example,
                // going from 60.0 to 59.95 with a 6 s window is a difference of 0.05, so nothing
                // is reported.
                boolean longWindow = ready && window.totalDuration >= 5000000000L;
                if (!(Math.abs(rate - reported) >= (longWindow ? 0.1f : 1.0f))) {
                    return;
                }
            }
            this.reportedRate = rate;
            TaggedTarget target = this.listener;
            int kind = target.kind;
            Object obj = target.owner;
            // Kind 9 means the owner is a ClickListener. Any other kind is treated as a
            // VideoRenderer, which also receives updateFrameRate for its surface.
            switch (kind) {
                case 9: {
                    FramePacer pacer = ((ClickListener) obj).pacer;
                    if (pacer.frameRate == rate) {
                        break;
                    }
                    pacer.frameRate = rate;
                    pacer.refresh(false);
                    break;
                }
                default: {
                    VideoRenderer videoRenderer = (VideoRenderer) obj;
                    FramePacer pacer = videoRenderer.frameTiming.pacer;
                    if (pacer.frameRate != rate) {
                        pacer.frameRate = rate;
                        pacer.refresh(false);
                    }
                    videoRenderer.updateFrameRate(videoRenderer.displaySurface);
                    break;
                }
            }
        }
    }
}
