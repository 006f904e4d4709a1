package unnamed;

/**
 * Stand-in for Media3's TrueHdSampleRechunker, which CodecTrackInfo makes for a TrueHD audio
 * track only; the first-commit code does not call it further.
 */
public final class TrueHdReader {
}
