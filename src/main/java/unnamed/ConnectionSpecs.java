/*
 * Builds two shared request configurations once, at class load. The second is copied from the
 * first through toBuilder and differs only in its write timeout, raised from 20 to 120 seconds.
 */
package unnamed;

public abstract class ConnectionSpecs {
    public static final RequestConfig MODERN_SPEC;
    public static final RequestConfig COMPATIBLE_SPEC;

    static {
        HttpClientBuilder builder = new HttpClientBuilder();
        builder.setReadTimeout(15L);
        builder.setWriteTimeout(20L);
        MODERN_SPEC = new RequestConfig(builder);

        HttpClientBuilder builder2 = MODERN_SPEC.toBuilder();
        builder2.setWriteTimeout(120L);
        COMPATIBLE_SPEC = new RequestConfig(builder2);
    }
}
