package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Resolve callback for one SMB service found by mDNS during a LAN scan (resolveLoop): a resolved
 * IPv4 host goes through the same subnet check and report as a probed host. Either way the slot
 * is completed, so resolveLoop moves on to the next service.
 */
public final class ResolveListener implements NsdManager.ResolveListener {
    public final CompletableDeferred slot;
    public final AtomicBoolean generation;
    public final LanSearchKey search;
    public final ConcurrentHashMap selfAddresses;
    public final ProducerScope dispatch;
    public final AtomicInteger discoverySeen;
    public final List emitted;

    public ResolveListener(CompletableDeferred slot, AtomicBoolean generation, LanSearchKey search,
            ConcurrentHashMap selfAddresses, ProducerScope dispatch, AtomicInteger discoverySeen, List emitted) {
        this.slot = slot;
        this.generation = generation;
        this.search = search;
        this.selfAddresses = selfAddresses;
        this.dispatch = dispatch;
        this.discoverySeen = discoverySeen;
        this.emitted = emitted;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        slot.complete(Unit.INSTANCE);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo serviceInfo) {
        try {
            InetAddress host = serviceInfo.getHost();
            // The subnet check works on IPv4 addresses only.
            if (host instanceof Inet4Address) {
                String address = host.getHostAddress();
                int port = serviceInfo.getPort();
                String name = serviceInfo.getServiceName();
                // The list shows "name · address", the port only when it is not SMB's 445.
                String title = port == 445 ? address : address + ":" + port;
                HostEntry entry = new HostEntry(address, port, address, name == null ? "" : name, title,
                        name == null ? "" : name);
                HostScanner.Companion.onHostFound(generation, search, selfAddresses, dispatch, discoverySeen,
                        emitted, entry);
            }
        } finally {
            slot.complete(Unit.INSTANCE);
        }
    }
}
