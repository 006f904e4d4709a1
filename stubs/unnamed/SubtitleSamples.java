package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for the sample side of Media3's SubtitleExtractor: every parsed sample is kept (items)
 * and those at or after the seek time (startTime, C.TIME_UNSET for none) are written out.
 */
public final class SubtitleSamples {
    public final ArrayList items = new ArrayList();
    public final TrackSink output;
    public long startTime = -9223372036854775807L;

    public SubtitleSamples(TrackSink output) {
        this.output = output;
    }

    /** Writes one encoded sample to the text track. */
    public final void emit(Measurement sample) {
        int length = sample.data.length;
        this.output.sampleBytes(new ParsableBytes(sample.data), length, 0);
    }
}
