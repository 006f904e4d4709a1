package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

/**
 * An http or https URL of a request (OkHttp's HttpUrl as this caller names it).
 */
public final class RequestUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;
    public final boolean isHttps;

    public RequestUrl(String url, String scheme, String host, int port) {
        this.url = url;
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.isHttps = "https".equals(scheme);
    }

    /** The URL, or null when it is not an absolute http(s) URL with a host. */
    public static RequestUrl parse(String url) {
        try {
            URI uri = new URI(url.trim());
            String scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase(Locale.ROOT);
            if (!"http".equals(scheme) && !"https".equals(scheme) || uri.getHost() == null) {
                return null;
            }
            int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(scheme) ? 443 : 80;
            return new RequestUrl(uri.toString(), scheme, uri.getHost(), port);
        } catch (URISyntaxException e) {
            return null;
        }
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
