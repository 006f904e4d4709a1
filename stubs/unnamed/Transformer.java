package unnamed;

/**
 * Stand-in for Media3's MediaCodecUtil.ScoreProvider: scores a candidate (a codec), higher is
 * better and 0 means unusable.
 */
public interface Transformer {
    int transform(Object candidate);
}
