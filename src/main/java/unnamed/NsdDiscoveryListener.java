package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.channels.Channel;

/**
 * mDNS discovery of SMB services during a LAN scan (HostScanner): each newly named service goes
 * on the resolve queue, where ResolveWorker resolves it. closed tells that discovery is no longer
 * registered (start failed or stopped), so DiscoveryCleanup does not stop it twice; finished tells
 * that the scan has ended.
 */
public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener {
    public final AtomicBoolean closed;
    public final AtomicBoolean finished;
    public final NsdManager manager;
    public final AtomicBoolean active;
    public final Set resolvedHosts;
    public final Channel resolveQueue;

    public NsdDiscoveryListener(AtomicBoolean closed, AtomicBoolean finished, NsdManager manager, AtomicBoolean active,
            Set resolvedHosts, Channel resolveQueue) {
        this.closed = closed;
        this.finished = finished;
        this.manager = manager;
        this.active = active;
        this.resolvedHosts = resolvedHosts;
        this.resolveQueue = resolveQueue;
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        // Never registered: the subnet probe goes on alone.
        closed.set(true);
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        closed.set(true);
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        closed.set(true);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo serviceInfo) {
        if (finished.get() || !active.get()) {
            return;
        }
        // A service announced again (or on a second interface) is resolved only once.
        String name = serviceInfo.getServiceName();
        if (resolvedHosts.add(name == null ? "" : name)) {
            // offer is trySend as Java sees it: false once the queue is closed, never suspends.
            resolveQueue.offer(serviceInfo);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo serviceInfo) {
        // Servers already listed stay until the next scan.
    }
}
