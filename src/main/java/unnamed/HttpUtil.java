package unnamed;

/**
 * Constants of the HTTP client (OkHttp's Util as the callers name it).
 */
public final class HttpUtil {
    /** The body of a request that sends none. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HttpUtil() {
    }
}
