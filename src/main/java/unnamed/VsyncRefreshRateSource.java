/*
 * Tracks display frame time and frame interval from Choreographer vsync callbacks. start registers
 * a display listener and posts a vsync callback. Each vsync records the timing and then schedules
 * a repost 500 ms later. A change on display 0 clears pending work and posts again, and stop
 * unregisters everything and resets both values to the sentinel.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Choreographer;

public final class VsyncRefreshRateSource extends DisplayTimingSource implements Choreographer.VsyncCallback {
    public final Handler handler = CrcUtil.createHandler(null);

    public VsyncRefreshRateSource(Choreographer choreographer, DisplayManager manager) {
        super(choreographer, manager);
    }

    public static void repost(VsyncRefreshRateSource source) {
        // A posted vsync callback fires once, so further samples depend on this repost.
        source.choreographer.postVsyncCallback(source);
    }

    @Override
    public final void start() {
        this.displayManager.registerDisplayListener(this, CrcUtil.createHandler(null));
        Choreographer choreographer = this.choreographer;
        // Removing before posting keeps a single callback pending, even when start runs twice.
        choreographer.removeVsyncCallback(this);
        choreographer.postVsyncCallback(this);
    }

    @Override
    public final void stop() {
        this.displayManager.unregisterDisplayListener(this);
        this.handler.removeCallbacksAndMessages(null);
        this.choreographer.removeVsyncCallback(this);
        // The sentinel marks both values as unknown until the next vsync arrives.
        this.frameTimeNanos = -9223372036854775807L;
        this.frameIntervalNanos = -9223372036854775807L;
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only display id 0, the default display, triggers a fresh sample.
        if (displayId == 0) {
            this.handler.removeCallbacksAndMessages(null);
            Choreographer choreographer = this.choreographer;
            choreographer.removeVsyncCallback(this);
            choreographer.postVsyncCallback(this);
        }
    }

    @Override
    public final void onVsync(Choreographer.FrameData frameData) {
        this.frameTimeNanos = frameData.getFrameTimeNanos();
        long frameIntervalNanos = -9223372036854775807L;
        Choreographer.FrameTimeline[] frameTimelines = frameData.getFrameTimelines();
        // The interval is the difference between the expected presentation times of the first two
        // timelines, about 16,666,667 ns at 60 Hz. With fewer than two timelines or a zero
        // difference, the sentinel stays.
        if (frameTimelines.length >= 2) {
            long expectedPresentationTimeNanos = frameTimelines[1].getExpectedPresentationTimeNanos();
            long interval = expectedPresentationTimeNanos - frameTimelines[0].getExpectedPresentationTimeNanos();
            if (interval != 0) {
                frameIntervalNanos = interval;
            }
        }
        this.frameIntervalNanos = frameIntervalNanos;
        // Clearing first keeps at most one delayed task pending from this path. Each vsync pushes
        // it back by 500 ms; should vsyncs stop coming, it asks for the next one again.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(() -> repost(this), 500L);
    }
}
