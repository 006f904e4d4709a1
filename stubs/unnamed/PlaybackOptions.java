package unnamed;

/**
 * Stand-in for Media3's AudioTrackBufferSizeProvider as an audio sink builder holds it. The
 * stand-in player plays no audio, so no member is called.
 */
public interface PlaybackOptions {
}
