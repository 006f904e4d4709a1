package unnamed;

/**
 * Stand-in for Media3's DecoderException: a decoder failed while decoding; the codec failures
 * (DecoderFailedException) extend it.
 */
public class CodecError extends Exception {
    public CodecError(String message, Throwable cause) {
        super(message, cause);
    }
}
