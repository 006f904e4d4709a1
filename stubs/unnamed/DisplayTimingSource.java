package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

/**
 * Stand-in for Media3's display vsync sampler of VideoFrameReleaseHelper: between start and stop
 * it follows the default display's vsync (the last frame time and the frame interval, both
 * -9223372036854775807, C.TIME_UNSET, while unknown); subclasses take the samples from the
 * Choreographer and sample again when the display changes.
 */
public abstract class DisplayTimingSource implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    public volatile long frameTimeNanos = -9223372036854775807L;
    public volatile long frameIntervalNanos = -9223372036854775807L;

    protected DisplayTimingSource(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }
}
