package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

/**
 * Stand-in for Media3's AudioAttributes: how audio is played (content type, flags, usage,
 * capture policy), turned into the platform's attributes once and kept.
 */
public final class PlaybackAttributes {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public AudioAttributes platform;

    /** Media playback of unknown content type, audible to capture (Media3's AudioAttributes.DEFAULT). */
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes(0, 0, 1, 1);

    public PlaybackAttributes(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    public final AudioAttributes toPlatform() {
        if (this.platform == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder()
                    .setContentType(this.contentType)
                    .setFlags(this.flags)
                    .setUsage(this.usage);
            if (Build.VERSION.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.platform = builder.build();
        }
        return this.platform;
    }
}
