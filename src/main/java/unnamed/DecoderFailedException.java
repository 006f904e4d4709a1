/*
 * Wraps a decoder's IllegalStateException with the codec name in its message, and keeps the
 * MediaCodec error code when the cause carries one.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends CodecError {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException cause, CodecInfo codecInfo) {
        // A null codecInfo gives the message "Decoder failed: null".
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        // Stays 0 for any cause that is not a MediaCodec.CodecException.
        int code = 0;
        if (cause instanceof MediaCodec.CodecException) {
            MediaCodec.CodecException codecException = (MediaCodec.CodecException) cause;
            String diagnosticInfo = codecException.getDiagnosticInfo();
            code = codecException.getErrorCode();
        }
        this.errorCode = code;
    }
}
