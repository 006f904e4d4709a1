package unnamed;

/**
 * Stand-in for Media3's MediaCodecUtil.DecoderQueryException: the platform could not be asked
 * which decoders it has; DecoderInitException carries it as its cause.
 */
public final class DecoderSetupException extends Exception {
    public DecoderSetupException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
