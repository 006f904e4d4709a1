package unnamed;

/**
 * Stand-in for Media3's MediaCodecUtil.getAlternativeCodecMimeType: the base codec a Dolby Vision
 * (or Atmos) stream can also be decoded as, or null.
 */
public final class Names {
    private Names() {
    }

    public static String alternateMimeType(DescriptorExtra format) {
        String mime = format.sampleMimeType;
        if ("audio/eac3-joc".equals(mime)) {
            return "audio/eac3";
        }
        if (!"video/dolby-vision".equals(mime) || format.codecs == null) {
            return null;
        }
        String codecs = format.codecs.toLowerCase(java.util.Locale.ROOT);
        // Profiles 8 (HEVC base), 9 (AVC base) and 10 (AV1 base) carry a compatible base layer.
        if (codecs.startsWith("dvhe.08") || codecs.startsWith("dvh1.08")) {
            return "video/hevc";
        }
        if (codecs.startsWith("dvav.09") || codecs.startsWith("dva1.09")) {
            return "video/avc";
        }
        if (codecs.startsWith("dav1.10")) {
            return "video/av01";
        }
        return null;
    }
}
