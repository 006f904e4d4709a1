package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * OkHttp's DeferredSocketAdapter.Factory (Android only, so not in the served okhttp-jvm): picks an
 * ALPN adapter for a socket once one is seen.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    AlpnSocketAdapter createSocketAdapter(SSLSocket sslSocket);
}
