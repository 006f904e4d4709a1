/*
 * Packs the scan state shared by the two halves of a LAN scan into a suspending function of a
 * CoroutineScope, so it can be launched as a coroutine body. The queue feeds the services to
 * resolve, and manager may be null.
 */
package unnamed

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

/** The mDNS half of a LAN scan (HostScanner): resolves the queued services one at a time (resolveLoop). */
class ResolveWorker(
    private val queue: Channel<NsdServiceInfo>,
    private val active: AtomicBoolean,
    private val key: LanSearchKey,
    private val builder: ConcurrentHashMap<String, Any>,
    private val channel: ProducerScope<ScanResult>,
    private val scanned: AtomicInteger,
    private val hosts: ArrayList<String>,
    private val manager: NsdManager?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as resolveLoop runs, and the coroutine ends when the loop returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        resolveLoop(queue, active, key, builder, channel, scanned, hosts, manager)
    }
}
