/*
 * Carries a failed AudioTrack write's error code, the format in use and a recoverable flag;
 * TextFormat.prefixed builds the message from the code.
 */
package unnamed;

final public class AudioWriteException extends Exception {
    public final boolean recoverable;
    public final int errorCode;

    public final DescriptorExtra audioFormat;

    public AudioWriteException(int errorCode, DescriptorExtra audioFormat, boolean recoverable) {
        super(TextFormat.prefixed(errorCode, "AudioTrack write failed: "));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.audioFormat = audioFormat;
    }
}
