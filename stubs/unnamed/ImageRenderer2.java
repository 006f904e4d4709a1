package unnamed;

/**
 * Stand-in for Media3's ImageRenderer, which decodes image tracks with its decoder factory.
 */
public final class ImageRenderer2 extends BaseRenderer {
    public final CodecSelector decoderFactory;

    public ImageRenderer2(CodecSelector decoderFactory) {
        super(4);
        this.decoderFactory = decoderFactory;
    }
}
