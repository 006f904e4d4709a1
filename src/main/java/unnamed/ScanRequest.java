package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import jcifs.CIFSContext;
import jcifs.SmbConstants;
import jcifs.context.SingletonContext;
import jcifs.smb.SmbFile;

/**
 * Blocking work over a context and a text (a host or a link), chosen by kind.
 *  0: lists the disk shares of an SMB host as a guest (HostScanner's host step); no password is
 *     sent, so a server that refuses guests fails here with its jcifs error.
 *  3: checks a server address typed by hand (HostScanner's server step): the HostEntry of the
 *     first IPv4 address that answers on SMB's port 445, or null when none does.
 *  6: adds the magnet link or HTTPS .torrent link the user typed to TorrServer; the torrent-open
 *     screen runs it off the main thread and lists the files it gives.
 */
public final class ScanRequest implements Action {
    public final Context context;
    public final String text;
    public final int kind;

    public ScanRequest(Context context, String text, int kind) {
        this.context = context;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return listShares();
            case 3:
                return checkServer();
            case 6:
                // addMagnet takes both magnet: and https: links as text.
                return TorrServerManager.INSTANCE.addMagnet(context, text);
            default:
                throw new IllegalStateException("ScanRequest has no kind " + kind);
        }
    }

    private List listShares() {
        List shares = new ArrayList();
        // jcifs' shared default context as a guest; it stays open for later look-ups.
        CIFSContext cifs = SingletonContext.getInstance().withGuestCrendentials();
        try (SmbFile server = new SmbFile("smb://" + text + "/", cifs)) {
            for (SmbFile share : server.listFiles()) {
                try (share) {
                    // Only disk shares hold files; IPC$, printers and hidden admin shares (C$) are left out.
                    String name = share.getName();
                    if (name.endsWith("/")) {
                        name = name.substring(0, name.length() - 1);
                    }
                    if (share.getType() == SmbFile.TYPE_SHARE && !name.endsWith("$")) {
                        shares.add(name);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось получить список папок " + text + ": " + e.getMessage(), e);
        }
        return shares;
    }

    private HostEntry checkServer() {
        String host = text.trim();
        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (IOException e) {
            return null;
        }
        for (InetAddress address : addresses) {
            if (!(address instanceof Inet4Address)) {
                continue;
            }
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(address, SmbConstants.DEFAULT_PORT), 2000);
                String ip = address.getHostAddress();
                // A name typed by hand is kept as the subtitle, as mDNS names are.
                return new HostEntry(ip, SmbConstants.DEFAULT_PORT, host, host.equals(ip) ? "" : host, ip,
                        host.equals(ip) ? "" : host);
            } catch (IOException ignored) {
                // Try the next address.
            }
        }
        return null;
    }
}
