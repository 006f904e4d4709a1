/*
 * Supplies TLS through the OpenJSSE provider. A class-load probe records whether the provider is
 * present, and each instance builds TLSv1.3 SSL contexts and the default X509 trust manager from
 * that provider. ALPN configuration does nothing, and no protocol is ever reported as selected.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTrustProvider extends TlsPlatform {
    /**
     * Checked once at class load without initializing the class. Building an instance creates an
     * OpenJSSE object through the provider field, which needs the class to be present.
     */
    public static final boolean isOpenJsseAvailable;
    public final Provider provider = new OpenJSSE();

    static {
        boolean available = false;
        try {
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, MapUtils.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {}
        isOpenJsseAvailable = available;
    }

    @Override
    public final void configureAlpn(SSLSocket sSLSocket, String str, List list) {
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        return null;
    }

    @Override
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        // The context comes from this provider rather than the platform default and is returned
        // without being initialized.
        SSLContext sSLContext = SSLContext.getInstance("TLSv1.3", this.provider);
        return sSLContext;
    }

    @Override
    public final X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(),
                    this.provider);
            // A null KeyStore makes the factory fall back to its default trust source.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // Exactly one X509 trust manager is accepted; any other result throws
            // IllegalStateException with the managers listed in the message.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            String str = Arrays.toString(trustManagers);
            Failures.failState("Unexpected default trust managers: ".concat(str));
            return null;
        } catch (Throwable throwable) {
            // Every throwable is rethrown unchanged and unwrapped, including the state failure
            // above and checked security exceptions.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
