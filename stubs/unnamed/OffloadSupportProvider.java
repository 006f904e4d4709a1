package unnamed;

/**
 * Stand-in for Media3's AudioOffloadSupportProvider: tells whether a format can be played through
 * the audio hardware's offload path.
 */
public interface OffloadSupportProvider {
    OffloadSupport getOffloadSupport(PlaybackAttributes attributes, DescriptorExtra format);
}
