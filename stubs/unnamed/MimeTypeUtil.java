package unnamed;

import android.media.AudioFormat;

/**
 * Stand-in for Media3's MimeTypes: the platform audio encoding of a MIME type.
 */
public abstract class MimeTypeUtil {
    /** normalizeMimeType: lower case, with the old aliases of FLAC, MP3 and WAV mapped to their names. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(java.util.Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    /**
     * The AudioFormat encoding for the MIME type and codecs string, or 0 (ENCODING_INVALID) when
     * none matches. AAC needs the codecs string ("mp4a.40.2") to tell its profile.
     */
    public static int getEncoding(String mimeType, String codecs) {
        if (mimeType == null) {
            return AudioFormat.ENCODING_INVALID;
        }
        switch (mimeType) {
            case "audio/mpeg":
                return AudioFormat.ENCODING_MP3;
            case "audio/ac3":
                return AudioFormat.ENCODING_AC3;
            case "audio/eac3":
                return AudioFormat.ENCODING_E_AC3;
            case "audio/eac3-joc":
                return AudioFormat.ENCODING_E_AC3_JOC;
            case "audio/ac4":
                return AudioFormat.ENCODING_AC4;
            case "audio/vnd.dts":
                return AudioFormat.ENCODING_DTS;
            case "audio/vnd.dts.hd":
            case "audio/vnd.dts.hd;profile=lbr":
                return AudioFormat.ENCODING_DTS_HD;
            case "audio/vnd.dts.uhd;profile=p2":
                return AudioFormat.ENCODING_DTS_UHD_P2;
            case "audio/true-hd":
                return AudioFormat.ENCODING_DOLBY_TRUEHD;
            case "audio/opus":
                return AudioFormat.ENCODING_OPUS;
            case "audio/mp4a-latm":
                return aacEncoding(codecs);
            default:
                return AudioFormat.ENCODING_INVALID;
        }
    }

    /** "mp4a.40.N": object type 0x40 in hex, then the audio object type N in decimal. */
    private static int aacEncoding(String codecs) {
        if (codecs == null) {
            return AudioFormat.ENCODING_INVALID;
        }
        String[] parts = codecs.split("\\.");
        if (parts.length != 3 || !"mp4a".equals(parts[0])) {
            return AudioFormat.ENCODING_INVALID;
        }
        int audioObjectType;
        try {
            Integer.parseInt(parts[1], 16);
            audioObjectType = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return AudioFormat.ENCODING_INVALID;
        }
        switch (audioObjectType) {
            case 5:
                return AudioFormat.ENCODING_AAC_HE_V1;
            case 29:
                return AudioFormat.ENCODING_AAC_HE_V2;
            case 42:
                return AudioFormat.ENCODING_AAC_XHE;
            case 23:
                return AudioFormat.ENCODING_AAC_ELD;
            default:
                return AudioFormat.ENCODING_AAC_LC;
        }
    }
}
