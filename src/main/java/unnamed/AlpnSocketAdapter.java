/*
 * Declares how to check support for, set, and read the application protocols negotiated on an
 * SSLSocket, with a separate runtime-wide support check.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnSocketAdapter {
   boolean isSupported(SSLSocket socket);

   boolean isSupportedAtRuntime();

   String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

   void setProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
