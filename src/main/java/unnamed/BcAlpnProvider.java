/*
 * Adapts ALPN negotiation to Bouncy Castle JSSE sockets for OkHttp. Availability comes from
 * BouncyCastlePlatform, the chosen protocol is read from a BCSSLSocket, and the offered protocols
 * are written into that socket's parameters. setProtocols changes a socket only when isSupported
 * accepts it, and isSupported returns false for every socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.Platform;

public final class BcAlpnProvider implements AlpnSocketAdapter {

    public static final SslSocketAdapterFactory support =
        new SslSocketAdapterFactory();

    @Override
    public final boolean isSupported(SSLSocket socket) {
        return false;
    }

    @Override
    public final boolean isSupportedAtRuntime() {
        boolean networkFactoryLoaded = BouncyCastlePlatform.Companion.isSupported();
        // True when BouncyCastlePlatform reports that the Bouncy Castle provider can be used in
        // this runtime.
        return BouncyCastlePlatform.Companion.isSupported();
    }

    // An empty protocol is reported as no protocol.
    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // The cast requires a BCSSLSocket; any other SSLSocket throws ClassCastException here.
        String protocol = ((BCSSLSocket) socket).getApplicationProtocol();
        return (protocol == null || protocol.equals("")) ? null : protocol;
    }

    @Override
    public final void setProtocols(SSLSocket socket, String hostname, List protocolsList) {
        // Fails fast with NullPointerException on a null list, before the socket is touched.
        protocolsList.getClass();
        if (this.isSupported(socket)) {
            BCSSLSocket bcSocket = (BCSSLSocket) socket;
            BCSSLParameters params = bcSocket.getParameters();
            Platform.Companion protocols = Platform.Companion;
            // alpnProtocolNames turns the protocol list into name strings. The parameters are
            // read, changed and written back with setParameters just below.
            params.setApplicationProtocols((String[]) protocols.alpnProtocolNames(protocolsList).toArray(new String[0]));
            bcSocket.setParameters(params);
        }
    }
}
