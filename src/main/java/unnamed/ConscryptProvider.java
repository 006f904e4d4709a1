/*
 * Provides OkHttp's TLS platform hooks backed by Conscrypt. Each instance owns a new Conscrypt
 * security provider, builds TLS contexts and socket factories from it, sets ALPN on Conscrypt
 * sockets and supplies the system trust manager. conscryptAvailable is computed once at class load
 * and tells callers whether this platform can be used; the constructor itself does not check it.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

import okhttp3.Protocol;
import okhttp3.internal.platform.ConscryptPlatform;

public final class ConscryptProvider extends TlsPlatform {
    public static final boolean conscryptAvailable;
    public final Provider provider;

    static {
        boolean av;
        try {
            // Passing false loads the class without initializing it, so a missing Conscrypt
            // library surfaces as ClassNotFoundException or NoClassDefFoundError and leaves the
            // flag false instead of failing class loading.
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptPlatform.class.getClassLoader());
            av = Conscrypt.isAvailable() && ConscryptPlatform.Companion.isSupported();
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
            av = false;
        }

        conscryptAvailable = av;
    }

    public ConscryptProvider() {
        var availableProvider = (Provider) Conscrypt.newProvider();
        this.provider = availableProvider;
    }

    @Override
    public final void configureAlpn(SSLSocket sslSocket, String host, List protocols) {
        // Non-Conscrypt sockets are left untouched. HTTP_1_0 is dropped because it has no ALPN
        // identifier, and the other protocols are sent as their protocol strings in the given
        // order.
        if (Conscrypt.isConscrypt(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            var httpProtocols = new ArrayList();
            for (Object proto : protocols) {
                if ((Protocol) proto != Protocol.HTTP_1_0) {
                    httpProtocols.add(proto);
                }
            }
            var protocolNames = new ArrayList(CollectionUtils.sizeOrDefault(httpProtocols));

            for (Object proto : httpProtocols) {
                protocolNames.add(((Protocol) proto).toString());
            }
            var protocolNamesArray = (String[]) protocolNames.toArray(new String[0]);
            Conscrypt.setApplicationProtocols(sslSocket, protocolNamesArray);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // Returns null for sockets that are not Conscrypt's.
        return Conscrypt.isConscrypt(sslSocket) ? Conscrypt.getApplicationProtocol(sslSocket) : null;
    }

    @Override
    public final SSLContext newSslContext() throws NoSuchAlgorithmException {
        var result = SSLContext.getInstance("TLS", this.provider);
        return result;
    }

    @Override
    public final SSLSocketFactory newSocketFactory(X509TrustManager trustManager) {
        try {
            var result = this.newSslContext();
            // Null key managers mean no client certificate is offered; a null SecureRandom lets
            // the context use its default.
            result.init(null, new TrustManager[]{trustManager}, null);
            var resultFactory = result.getSocketFactory();
            return resultFactory;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final X509TrustManager platformTrustManager() {
        try {
            // Initializing with a null KeyStore loads the platform's default trusted CAs.
            var tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();

            var result = trustManagers;

            // Exactly one X509TrustManager is expected. Its Conscrypt hostname verifier is
            // replaced with OkHttp's disabled one, so the trust manager does no host name check of
            // its own. Any other set of trust managers is logged and null is returned.
            if (result.length == 1 && result[0] instanceof X509TrustManager) {
                var trustManager = (X509TrustManager) result[0];

                Conscrypt.setHostnameVerifier(trustManager, (ConscryptHostnameVerifier) ConscryptPlatform.DisabledHostnameVerifier.INSTANCE);
                return trustManager;
            } else {
                var description = Arrays.toString(trustManagers);
                Diagnostics.warn("Unexpected default trust managers: " + description);
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
