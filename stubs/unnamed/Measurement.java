package unnamed;

/**
 * Stand-in for the sample of Media3's SubtitleExtractor: encoded cues (data) due at timeUs.
 */
public final class Measurement {
    public final long timeUs;
    public final byte[] data;

    public Measurement(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
