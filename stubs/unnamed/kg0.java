package unnamed;

/**
 * Stand-in for Media3's PlaybackException (ExoPlaybackException): why playback failed, with an
 * error code and, for renderer failures, the format being played (f). b() is the code's name.
 */
public final class kg0 extends Exception {
    public final int errorCode;
    // The renderer's format when a renderer failed; null otherwise.
    public final DescriptorExtra f;

    public kg0(String message, Throwable cause, int errorCode, DescriptorExtra rendererFormat) {
        super(message, cause);
        this.errorCode = errorCode;
        this.f = rendererFormat;
    }

    /**
     * ExoPlaybackException(type, cause, errorCode): type 0 is a source failure, 1 a renderer's,
     * 2 an unexpected one and 3 a remote one.
     */
    public kg0(int type, Throwable cause, int errorCode) {
        this(type == 0 ? "Source error" : type == 1 ? "Renderer error" : type == 3 ? "Remote error" : "Unexpected runtime error",
                cause, errorCode, null);
    }

    /** A source failure: the error code comes from the cause, as Media3's IO errors carry it. */
    public static kg0 forSource(Throwable cause) {
        int code = 2000;
        if (cause instanceof java.io.FileNotFoundException) {
            code = 2005;
        } else if (cause instanceof SecurityException) {
            code = 2006;
        } else if (cause instanceof java.net.SocketTimeoutException) {
            code = 2002;
        } else if (cause instanceof java.net.ConnectException || cause instanceof java.net.UnknownHostException) {
            code = 2001;
        }
        return new kg0("Source error", cause, code, null);
    }

    /** The player could not release in time (ExoTimeoutException, ERROR_CODE_TIMEOUT). */
    public static kg0 forReleaseTimeout() {
        return new kg0("Unexpected runtime error", new java.util.concurrent.TimeoutException("Player release timed out."), 1003, null);
    }

    /** getErrorCodeName: the code's constant name. */
    public final String b() {
        switch (this.errorCode) {
            case 1000: return "ERROR_CODE_UNSPECIFIED";
            case 1001: return "ERROR_CODE_REMOTE_ERROR";
            case 1002: return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case 1003: return "ERROR_CODE_TIMEOUT";
            case 1004: return "ERROR_CODE_FAILED_RUNTIME_CHECK";
            case 2000: return "ERROR_CODE_IO_UNSPECIFIED";
            case 2001: return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case 2002: return "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
            case 2003: return "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
            case 2004: return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case 2005: return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case 2006: return "ERROR_CODE_IO_NO_PERMISSION";
            case 2007: return "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
            case 2008: return "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
            case 3001: return "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case 3003: return "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
            case 4001: return "ERROR_CODE_DECODER_INIT_FAILED";
            case 4003: return "ERROR_CODE_DECODING_FAILED";
            case 4005: return "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
            default: return this.errorCode >= 1000000 ? "custom error code" : "invalid error code";
        }
    }
}
