package unnamed;

import android.media.MediaCodec;

/**
 * Stand-in for Media3's CryptoInfo pattern helper (API 24+): makes the one pattern object a
 * CryptoInfoWrapper keeps and overwrites.
 */
public final class PatternFactory {
    private PatternFactory() {
    }

    public static MediaCodec.CryptoInfo.Pattern createPattern() {
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }
}
