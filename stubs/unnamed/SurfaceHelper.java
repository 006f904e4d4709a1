package unnamed;

import android.view.Surface;

/**
 * Stand-in for Media3's VideoFrameReleaseHelper.Api30: hands a frame rate to the surface; 0
 * clears it, any other rate is marked as that of the source.
 */
public final class SurfaceHelper {
    private SurfaceHelper() {
    }

    public static void setFrameRate(Surface surface, float frameRate) {
        int compatibility = frameRate == 0.0F ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;
        try {
            surface.setFrameRate(frameRate, compatibility);
        } catch (IllegalStateException e) {
            // The surface was released meanwhile; the rate no longer matters.
        }
    }
}
