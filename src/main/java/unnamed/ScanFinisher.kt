package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Ends a LAN scan once the subnet probe is done: sends the final report ("choose a server" or
 * "none found") and closes the channel, which runs DiscoveryCleanup through awaitClose.
 */
class ScanFinisher(
    private val probeJob: Job,
    private val active: AtomicBoolean,
    private val channel: ProducerScope<ScanResult>,
    private val builder: ConcurrentHashMap<String, Any>,
    private val key: LanSearchKey,
    private val scanned: AtomicInteger,
    private val hosts: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        probeJob.join()
        // A scan stopped in between has been closed by its collector already.
        if (!active.get()) return
        HostScanner.reportScanResult(builder, key, channel, scanned, hosts, finished = true)
        channel.close(null)
    }
}
