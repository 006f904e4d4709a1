package unnamed;

/**
 * Stand-in for Media3's MediaCodecAdapter.Configuration: the decoder to create (a CodecInfo), the
 * platform MediaFormat to configure it with, the output Surface (null for none), the MediaCrypto
 * (null for clear content) and the loudness controller (null for none).
 */
public final class CodecConfig {
    public final Object codecInfo;
    public final Object mediaFormat;
    public final Object surface;
    public final Object crypto;
    public final Object loudnessController;

    public CodecConfig(Object codecInfo, Object mediaFormat, Object surface, Object crypto, Object loudnessController) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
        this.crypto = crypto;
        this.loudnessController = loudnessController;
    }
}
