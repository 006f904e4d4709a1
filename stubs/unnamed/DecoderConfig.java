package unnamed;

/**
 * Stand-in for Media3's DecoderReuseEvaluation: the decoder and the old and new formats of an
 * input format change.
 */
public final class DecoderConfig {
    public final String decoderName;
    public final DescriptorExtra oldFormat;
    public final DescriptorExtra newFormat;

    public DecoderConfig(String decoderName, DescriptorExtra oldFormat, DescriptorExtra newFormat) {
        this.decoderName = decoderName;
        this.oldFormat = oldFormat;
        this.newFormat = newFormat;
    }
}
