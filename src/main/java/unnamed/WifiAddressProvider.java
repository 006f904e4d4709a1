package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.Inet4Address;
import java.net.InetAddress;

/**
 * A merged class: several unrelated helpers share this name, and instances differ by kind.
 * Kind 0x12 carries no state: NovaTrackSelector uses it only as the lock its parameters are
 * guarded by.
 */
public final class WifiAddressProvider {
    /** The snapshot states' structural-equality policy as MutableLongState names it. */
    public static final PairMatcher STRUCTURAL_POLICY = Undefined.POLICY;

    public final int kind;

    public WifiAddressProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The local network the LAN scan searches: the active Wi-Fi or Ethernet network, this device's
     * IPv4 address on it and the prefix length; null without one (mobile data, VPN only, offline).
     */
    public static LanSearchKey currentNetwork(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        if (network == null) {
            return null;
        }
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(network);
        if (capabilities == null || !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
            return null;
        }
        LinkProperties link = connectivity.getLinkProperties(network);
        if (link == null) {
            return null;
        }
        for (LinkAddress linkAddress : link.getLinkAddresses()) {
            InetAddress address = linkAddress.getAddress();
            if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                return new LanSearchKey(network, address.getHostAddress(), linkAddress.getPrefixLength());
            }
        }
        return null;
    }
}
