package unnamed;

import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Follows the video surface: once it has a size, the display is asked to run at the video's
 * frame rate (API 30+), so 24p and 25p content plays without judder.
 */
public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final NovaPlayerActivity activity;

    public SurfaceCallback(NovaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        MediaPlayerSource player = this.activity.player;
        DescriptorExtra video = player != null ? player.videoFormat : null;
        Surface surface = holder.getSurface();
        if (Build.VERSION.SDK_INT >= 30 && video != null && video.frameRate > 0.0F && surface != null && surface.isValid()) {
            surface.setFrameRate(video.frameRate, Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }
}
