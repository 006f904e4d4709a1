package unnamed;

import android.net.nsd.NsdManager;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Runs when a LAN scan's result channel closes (HostScanner's awaitClose): stops the subnet probe,
 * the resolver and the finisher, closes the resolve queue and stops mDNS discovery if it is still
 * registered.
 */
public final class DiscoveryCleanup implements Function0<Unit> {
    public final AtomicBoolean active;
    public final AtomicBoolean finished;
    public final Job probeJob;
    public final Job resolver;
    public final Job finisher;
    public final Channel resolveQueue;
    public final AtomicBoolean closed;
    public final ProducerScope channel;
    public final NsdManager manager;
    public final NsdManager.DiscoveryListener listener;

    public DiscoveryCleanup(AtomicBoolean active, AtomicBoolean finished, Job probeJob, Job resolver, Job finisher,
            Channel resolveQueue, AtomicBoolean closed, ProducerScope channel, NsdManager manager,
            NsdManager.DiscoveryListener listener) {
        this.active = active;
        this.finished = finished;
        this.probeJob = probeJob;
        this.resolver = resolver;
        this.finisher = finisher;
        this.resolveQueue = resolveQueue;
        this.closed = closed;
        this.channel = channel;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final Unit invoke() {
        // Late probe and resolve results are dropped from here on.
        active.set(false);
        finished.set(true);
        probeJob.cancel((CancellationException) null);
        resolver.cancel((CancellationException) null);
        finisher.cancel((CancellationException) null);
        resolveQueue.close(null);
        if (manager != null && !closed.getAndSet(true)) {
            try {
                manager.stopServiceDiscovery(listener);
            } catch (RuntimeException ignored) {
                // Discovery that never started is not registered; nothing to stop.
            }
        }
        return Unit.INSTANCE;
    }
}
