package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The subnet half of a LAN scan (HostScanner, kind 2, the only one started): tries SMB's TCP port
 * 445 on every candidate address, at most [limiter]'s permits at a time. A host that accepts the
 * connection goes through HostScanner.onHostFound; every finished probe counts in [scanned] and
 * sends a progress report.
 */
class SubnetProbe(
    private val hosts: List<String>,
    private val limiter: Semaphore,
    private val key: LanSearchKey,
    private val scanned: AtomicInteger,
    private val active: AtomicBoolean,
    private val builder: ConcurrentHashMap<String, Any>,
    private val channel: ProducerScope<ScanResult>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope {
            for (host in hosts) {
                launch {
                    limiter.withPermit {
                        // A stopped scan leaves the remaining addresses unprobed.
                        if (!active.get()) return@withPermit
                        val open = runInterruptible { isOpen(host) }
                        scanned.incrementAndGet()
                        if (open) {
                            // Only the port shows a server; its name comes from mDNS if at all.
                            HostScanner.onHostFound(active, key, builder, channel, scanned, hosts,
                                HostEntry(host, SMB_PORT, host, "", host, ""))
                        } else if (active.get()) {
                            HostScanner.reportScanResult(builder, key, channel, scanned, hosts)
                        }
                    }
                }
            }
        }
    }

    private fun isOpen(host: String): Boolean =
        try {
            Socket().use { it.connect(InetSocketAddress(host, SMB_PORT), CONNECT_TIMEOUT_MS); true }
        } catch (e: java.io.IOException) {
            false
        }

    private companion object {
        const val SMB_PORT = 445
        // An absent host never answers, so this bounds each probe; LAN hosts answer in a few ms.
        const val CONNECT_TIMEOUT_MS = 600
    }
}
