/*
 * Adapts OkHttp's Platform hooks to methods that TLS provider subclasses override: the final
 * overrides configureTlsExtensions, newSSLContext and newSslSocketFactory hand on to
 * configureAlpn, newSslContext and newSocketFactory, and platformTrustManager hands on to
 * getSystemTrustManager. Subclasses must implement configureAlpn; the other defaults end in
 * Platform's own code through super, and createSslContext asks the JDK for a "TLS" context.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

/**
 * OkHttp's Platform under the method names the TLS provider classes (ConscryptProvider,
 * OpenJsseTrustProvider) override; OkHttp's own hooks hand on to those names.
 */
public abstract class TlsPlatform extends Platform {
    /** Sets SNI/ALPN on the socket; the protocols are okhttp3.Protocol values. */
    public abstract void configureAlpn(SSLSocket socket, String hostname, List protocols);

    public SSLContext createSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public SSLContext newSslContext() throws NoSuchAlgorithmException {
        return createSslContext();
    }

    /**
     * Calls super's version, not this class's newSslSocketFactory, which is overridden to call
     * back here and would recurse without end.
     */
    public SSLSocketFactory newSocketFactory(X509TrustManager trustManager) {
        return super.newSslSocketFactory(trustManager);
    }

    public X509TrustManager getSystemTrustManager() {
        return super.platformTrustManager();
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<Protocol> protocols) {
        configureAlpn(socket, hostname, protocols);
    }

    @Override
    public final SSLContext newSSLContext() {
        // The override declares no checked exceptions, so a missing algorithm surfaces as
        // IllegalStateException.
        try {
            return newSslContext();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final SSLSocketFactory newSslSocketFactory(X509TrustManager trustManager) {
        return newSocketFactory(trustManager);
    }

    @Override
    public X509TrustManager platformTrustManager() {
        return getSystemTrustManager();
    }
}
