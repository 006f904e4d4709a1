package unnamed;

/**
 * Stand-in for Media3's AudioTrackBufferSizeProvider as an audio sink builder holds it. The
 * stand-in player plays no audio, so no member is called.
 */
public interface PlaybackOptions {
    /**
     * Alignment.TopStart, the default Box alignment: the sidebar icon box (DispatchFunction) reads
     * it under this name, which the shrunk build gave to both classes.
     */
    Alignment DEFAULT = Alignments.topStart;
}
