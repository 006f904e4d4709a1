/*
 * Sets a Surface's frame rate through SurfaceHelper on API 30 and later. updateSurfaceFrameRate
 * derives the rate from isReady times playbackSpeed, and clearSurfaceFrameRate sets it to 0. Both
 * do nothing when the surface is null or invalid, or when compatibility is Integer.MIN_VALUE.
 * appliedFrameRate caches the last rate sent, so a repeated rate is only sent again when forced.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Surface;

public final class SurfaceFrameRateController {
   public boolean active;
   public float appliedFrameRate;
   public long droppedFrameCount;
   public boolean isEnabled;
   public float isReady;
   public long lastFrameTimeUs;
   public long lastReleaseTimeNs;
   public long lastPresentationTimeUs;
   public FrameRateListener listener;
   public long nextFrameIndex;
   public Surface surface;
   public long renderedFrameCount;
   public final Context context;
   public long frameTimeOffsetUs;
   public int compatibility;
   public long startTimeUs;
   public float playbackSpeed;

   public SurfaceFrameRateController(Context context) {
      this.context = context;
      this.playbackSpeed = 1.0F;
      this.compatibility = 0;
   }

   public final void clearSurfaceFrameRate() {
      if(Build.VERSION.SDK_INT >= 30) {
         // Also skips when appliedFrameRate is already 0, so clearing twice sends a single call.
         if(this.surface != null && this.compatibility != Integer.MIN_VALUE && this.appliedFrameRate != 0.0F && this.surface.isValid()) {
            this.appliedFrameRate = 0.0F;
            SurfaceHelper.setFrameRate(this.surface, 0.0F);
         }
      }

   }

   public final void reset() {
      // Returns the frame-tracking counters to their start values; surface, listener and playback
      // speed are left untouched.
      this.nextFrameIndex = -1L;
      this.lastFrameTimeUs = -1L;
      this.lastPresentationTimeUs = -9223372036854775807L;
      this.droppedFrameCount = 0L;
      this.renderedFrameCount = 0L;
   }

   public final void updateSurfaceFrameRate(boolean force) {
      if(Build.VERSION.SDK_INT >= 30 && this.surface != null && this.compatibility != Integer.MIN_VALUE && this.surface.isValid()) {
         float frameRate;
         // An isReady of -1 gives rate 0; otherwise the rate scales with speed, so 30 at
         // playbackSpeed 2 gives 60.
         if(this.isEnabled && this.isReady != -1.0F) {
            frameRate = this.isReady * this.playbackSpeed;
         } else {
            frameRate = 0.0F;
         }

         // force resends the rate even when it equals the cached one.
         if(force || this.appliedFrameRate != frameRate) {
            this.appliedFrameRate = frameRate;
            SurfaceHelper.setFrameRate(this.surface, frameRate);
         }
      }

   }
}
