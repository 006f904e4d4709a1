package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bundled HTTP client (OkHttp's OkHttpClient as the callers name it): the settings of one
 * builder, fixed when the client is made. Calls run through HttpCall.
 */
public final class RequestConfig {
    /** Connection specs by OkHttp's names: modern TLS, then plain text. */
    public static final List DEFAULT_SPECS = Collections.unmodifiableList(Arrays.asList("MODERN_TLS", "CLEARTEXT"));
    /** ALPN protocol ids: HTTP/2 first, then HTTP/1.1. */
    public static final List DEFAULT_PROTOCOLS = Collections.unmodifiableList(Arrays.asList("h2", "http/1.1"));

    /** A private copy of the builder's settings, so later changes to the builder don't leak in. */
    public final HttpClientBuilder settings;

    public RequestConfig(HttpClientBuilder builder) {
        this.settings = copyOf(builder);
    }

    /** A builder that starts from this client's settings and shares its pool and dispatcher. */
    public final HttpClientBuilder toBuilder() {
        return copyOf(this.settings);
    }

    /** The same as toBuilder, under OkHttp's name. */
    public final HttpClientBuilder newBuilder() {
        return copyOf(this.settings);
    }

    private static HttpClientBuilder copyOf(HttpClientBuilder from) {
        HttpClientBuilder to = new HttpClientBuilder();
        to.dispatcher = from.dispatcher;
        to.connectionPool = from.connectionPool;
        to.interceptors.addAll(from.interceptors);
        to.networkInterceptors.addAll(from.networkInterceptors);
        to.cookieJar = from.cookieJar;
        to.followRedirects = from.followRedirects;
        to.retryOnConnectionFailure = from.retryOnConnectionFailure;
        to.authenticator = from.authenticator;
        to.followSslRedirects = from.followSslRedirects;
        to.cache = from.cache;
        to.cookieHandler = from.cookieHandler;
        to.socketFactory = from.socketFactory;
        to.sslSocketFactory = from.sslSocketFactory;
        to.trustManager = from.trustManager;
        to.connectionSpecs = from.connectionSpecs;
        to.protocols = from.protocols;
        to.routeDatabase = from.routeDatabase;
        to.timer = from.timer;
        to.proxySelector = from.proxySelector;
        to.proxyAuthenticator = from.proxyAuthenticator;
        to.networkAuthenticator = from.networkAuthenticator;
        to.headerAuthenticator = from.headerAuthenticator;
        to.connectTimeout = from.connectTimeout;
        to.readTimeout = from.readTimeout;
        to.writeTimeout = from.writeTimeout;
        to.pingInterval = from.pingInterval;
        to.minMessageSizeToCompress = from.minMessageSizeToCompress;
        return to;
    }
}
