package unnamed;

import android.media.MediaCodec;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Media3's LoudnessCodecController: keeps the audio codecs whose loudness it
 * manages; no platform loudness parameters are applied here.
 */
public final class LoudnessController {
    public final Set<MediaCodec> codecs = new LinkedHashSet<>();

    public void addMediaCodec(MediaCodec codec) {
        this.codecs.add(codec);
    }

    public void removeMediaCodec(MediaCodec codec) {
        this.codecs.remove(codec);
    }
}
