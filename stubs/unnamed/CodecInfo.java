package unnamed;

import android.content.Context;
import android.media.MediaCodecInfo;

/**
 * Stand-in for Media3's MediaCodecInfo: one platform decoder (name, MIME type it was listed for,
 * whether it is secure) and what it can decode.
 */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    public final boolean secure;
    // Null when the platform gave no capabilities; then formats are taken on trust.
    public final MediaCodecInfo.CodecCapabilities capabilities;
    /** Whether the decoder can be configured without an output surface (API 35+). */
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, String mimeType, boolean secure, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.secure = secure;
        this.capabilities = capabilities;
        this.detachedSurfaceSupported = capabilities != null && android.os.Build.VERSION.SDK_INT >= 35
                && capabilities.isFeatureSupported("detached-surface");
    }

    /** Whether the decoder can decode the format (its size, for video). */
    public final boolean supports(Context context, DescriptorExtra format, boolean checkPerformance) {
        MediaCodecInfo.CodecCapabilities caps = this.capabilities;
        if (caps == null || format.width <= 0 || format.height <= 0) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = caps.getVideoCapabilities();
        return video == null || video.isSizeSupported(format.width, format.height);
    }

    /** Protected content needs a secure decoder; clear content plays on any. */
    public final boolean isCompatible(DescriptorExtra format) {
        return format.drmInitData == null || this.secure;
    }
}
