package unnamed;

/**
 * Stand-in for Media3's AudioProcessor.AudioFormat: sample rate, channel count and PCM encoding
 * of the audio a processor takes or gives; NOT_SET while unknown.
 */
public final class AudioFormat2 {
    public static final AudioFormat2 NOT_SET = new AudioFormat2(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public AudioFormat2(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + this.sampleRate + ", channelCount=" + this.channelCount + ", encoding=" + this.encoding + ']';
    }
}
