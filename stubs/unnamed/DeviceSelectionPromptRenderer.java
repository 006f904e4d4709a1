package unnamed;

/**
 * Stand-in for Media3's AudioTrackAudioOutputProvider, the audio output an audio sink opens,
 * built from its builder's settings. The stand-in player plays no audio through it.
 */
public final class DeviceSelectionPromptRenderer implements Renderer {
    public final OffloadSupportProbe offloadSupport;
    public final PlaybackOptions bufferSizes;

    public DeviceSelectionPromptRenderer(CapabilityBuilder builder) {
        this.offloadSupport = builder.factory;
        this.bufferSizes = builder.provider;
    }
}
