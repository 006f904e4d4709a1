package unnamed;

import android.media.MediaCodec;

/**
 * Stand-in for Media3's SynchronousMediaCodecAdapter: a started codec used in synchronous mode,
 * registered with the loudness controller (if any) for as long as it lives.
 */
public final class SyncCodecAdapter implements CodecAdapter {
    public final MediaCodec codec;
    public final LoudnessController loudnessController;

    public SyncCodecAdapter(MediaCodec codec, LoudnessController loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
        if (loudnessController != null) {
            loudnessController.addMediaCodec(codec);
        }
    }

    @Override
    public void release() {
        try {
            if (this.loudnessController != null) {
                this.loudnessController.removeMediaCodec(this.codec);
            }
        } finally {
            this.codec.release();
        }
    }
}
