package unnamed;

/**
 * Stand-in for Media3's DefaultAudioSink, built from its builder: the audio processor chain (a
 * SnapshotPool of kind 7) and the audio output. The stand-in player plays no audio.
 */
public final class MonoPipelineConfig2 {
    public final SnapshotPool processorChain;
    public final Renderer output;

    public MonoPipelineConfig2(Builder builder) {
        this.processorChain = builder.snapshotPool;
        this.output = builder.renderer;
    }
}
