/*
 * Keeps per-sample state while a byte stream is scanned for start codes, and sends sample metadata
 * to a TrackSink when a sample ends.
 */
package unnamed;

public final class Mpeg4SampleReader {
    public boolean awaitingStartCode;
    public int bytesRemaining;
    public long frameTimeUs;
    public boolean keyframe;
    public long lastTimeUs;
    public boolean sawSequenceHeader;
    public int startCodeType;
    public final TrackSink trackOutput;

    public Mpeg4SampleReader(TrackSink trackSink) {
        this.trackOutput = trackSink;
    }

    public final void scanForStartCode(int i, int i2, byte[] bArr) {
        if (this.awaitingStartCode) {
            // If the computed index falls before i2, that byte decides keyframe; otherwise the
            // range length i2 - i is added to bytesRemaining and the check waits for the next
            // call.
            int i3 = (i + 1) - this.bytesRemaining;
            if (i3 < i2) {
                // Keyframe when the top two bits are zero, e.g. 0x3F gives true and 0x40 gives
                // false.
                this.keyframe = (bArr[i3] & 192) >> 6 == 0;
                this.awaitingStartCode = false;
            } else {
                this.bytesRemaining = (i2 - i) + this.bytesRemaining;
            }
        }
    }

    public final void endSample(int i, long j, boolean z) {
        // Fails unless frameTimeUs was set to something other than -9223372036854775807.
        Checks.checkState(this.frameTimeUs != -9223372036854775807L);
        int i2 = this.startCodeType;
        // Metadata is written only for type 182 with z set after a sequence header; the size
        // passed is j minus lastTimeUs.
        if (i2 == 182 && z && this.sawSequenceHeader) {
            this.trackOutput.sampleMetadata(this.frameTimeUs, this.keyframe ? 1 : 0, (int) (j - this.lastTimeUs), i, null);
        }
        // For type 179 lastTimeUs stays as it was, so the next sample's size also spans this one.
        if (i2 != 179) {
            this.lastTimeUs = j;
        }
    }
}
