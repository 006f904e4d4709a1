/*
 * Discovers SMB hosts on the current IPv4 network, or checks one host, depending on the variant
 * number given at construction. A network scan builds the candidate list and sends an initial
 * empty result. It then launches a subnet probe, an NSD resolve worker and a finisher in the
 * producer's scope, all sharing one results map, scanned counter and active flag. Each found host
 * passes through onHostFound, which pushes a fresh sorted snapshot down the channel.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.Collections
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class HostScanner(
    private val context: Context,
    private val variant: Int,
) {

    companion object {

    /**
     * A host is kept only while the scan is active, lies in the key's subnet and has a port from 1
     * to 65535; anything else is dropped silently.
     */
    fun onHostFound(
    active: AtomicBoolean,
    key: LanSearchKey,
    builder: ConcurrentHashMap<String, Any>,
    channel: ProducerScope<ScanResult>,
    scanned: AtomicInteger,
    candidates: List<String>,
    entry: HostEntry,
    ) {
    val address = entry.address
    if (active.get()) {
    val networkInt = Cursor.parseAddress(key.address)
    val addressInt = Cursor.parseAddress(address)
    if (Cursor.isValidAddress(networkInt) && Cursor.isValidAddress(addressInt) && key.prefixLength in 1..32) {
    // Only hosts inside the local subnet are accepted
    val prefixMask = 0xFFFFFFFFL and (0xFFFFFFFFL shl (32 - key.prefixLength))
    if ((networkInt and prefixMask) == (addressInt and prefixMask)) {
    val port = entry.port
    if (port in 1..65_535) {
    // Keyed by address and port, so the first entry for a pair wins; a later duplicate leaves it
    // unchanged but still triggers a report.
    builder.compute("$address:$port") { _, existing ->
    existing ?: entry
    }
    reportScanResult(builder, key, channel, scanned, candidates)
    }
    }
    }
    }
    }


    /**
     * Each call sends a full snapshot, re-sorting every collected entry and pairing the entries
     * with the current scanned count and the candidate total.
     */
    fun reportScanResult(
    resultsBuilder: ConcurrentHashMap<String, Any>,
    key: LanSearchKey,
    channel: ProducerScope<ScanResult>,
    scanned: AtomicInteger,
    candidates: List<String>,
    finished: Boolean = false,
    ) {
    val isInProgress = !finished
    val results = resultsBuilder.values
    .sortedWith(KeyComparator(12, SortKeySelector(27)))
    // Below /24 the text points out that only the nearest /24 was covered, which matches the
    // narrowing in scanNetwork.
    val scope = if (key.prefixLength < 24) {
    "Ближайший сегмент /24; другие адреса можно указать вручную."
    } else {
    "Сеть ${key.address}/${key.prefixLength}"
    }
    val message = if (isInProgress) scope else {
    if (results.isEmpty()) {
    "SMB-серверы не найдены. Проверьте общий доступ и изоляцию клиентов сети. Можно ввести адрес вручную."
    } else {
    "Выберите сервер. $scope"
    }
    }
    // trySend never suspends, so a snapshot that cannot be delivered at once, or after the channel
    // closes, is dropped.
    channel.trySend(
    ScanResult(
    results,
    scanned.get(),
    candidates.size,
    isInProgress,
    message,
    ),
    )
    }
    }

    suspend operator fun invoke(input: Any?): Any? {
    return when (this.variant) {
    0 -> scanNetwork(input as ProducerScope<ScanResult>)
    1 -> scanHost(input as String)
    else -> scanServer(input as String)
    }
    }

    private suspend fun scanNetwork(channel: ProducerScope<ScanResult>) {
    // A failure while reading the network is handled like having no network: one final empty
    // result is sent and the channel is closed.
    val networkKey = runCatching { WifiAddressProvider.currentNetwork(context) }.getOrNull()
    if (networkKey == null) {
    channel.trySend(ScanResult(emptyList<HostEntry>(), 0, 0, false, "Нет подключения к локальной сети. Можно ввести адрес вручную."))
    channel.close(null)
    return
    }

    val hosts = ArrayList<String>()
    val networkInt = Cursor.parseAddress(networkKey.address)
    if (Cursor.isValidAddress(networkInt) && networkKey.prefixLength in 1..32) {
    // Subnets wider than /24 are narrowed to the nearest /24
    val rangeStart = networkInt and ((0xFFFFFFFFL shl (32 - maxOf(24, networkKey.prefixLength))) and 0xFFFFFFFFL)
    val rangeEnd = rangeStart or (0xFFFFFFFFL ushr maxOf(24, networkKey.prefixLength))
    // Network and broadcast addresses are skipped except for /31 and /32
    val first = if (maxOf(24, networkKey.prefixLength) < 31) rangeStart + 1 else rangeStart
    val last = if (maxOf(24, networkKey.prefixLength) < 31) rangeEnd - 1 else rangeEnd
    for (address in first..last) {
    // This device's own address (LanSearchKey.address) is never probed.
    if (address != networkInt) {
    hosts.add("${(address ushr 24) and 255L}.${(address ushr 16) and 255L}.${(address ushr 8) and 255L}.${address and 255L}")
    }
    }
    }
    val builder = ConcurrentHashMap<String, Any>()
    val scanned = AtomicInteger()
    val active = AtomicBoolean(true)
    reportScanResult(builder, networkKey, channel, scanned, hosts)
    // Runs as a child of the producer with a 12-permit semaphore, so closing the producer cancels
    // it.
    val probeJob = channel.launch(
    ConfirmDispatcher.instance,
    block = SubnetProbe(hosts, Semaphore(12), networkKey, scanned, active, builder, channel, null, 2),
    )
    val manager = context.getSystemService(NsdManager::class.java)
    // Holds at most 32 services: the listener fills it and the resolve worker drains it.
    val resolveQueue = Channel<NsdServiceInfo>(32)
    val resolvedHosts = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())
    val resolver = channel.launch(
    block = ResolveWorker(resolveQueue, active, networkKey, builder, channel, scanned, hosts, manager, null),
    )
    val closed = AtomicBoolean(false)
    val finished = AtomicBoolean(false)
    val listener = NsdDiscoveryListener(
    closed,
    finished,
    manager,
    active,
    resolvedHosts,
    resolveQueue,
    )
    // Discovery errors and a missing NsdManager are ignored, so the subnet probe alone can still
    // produce results.
    runCatching { manager?.discoverServices("_smb._tcp.", NsdManager.PROTOCOL_DNS_SD, listener) }
    val finisher = channel.launch(
    block = ScanFinisher(probeJob, active, channel, builder, networkKey, scanned, hosts, null),
    )
    // Keeps the producer alive until the channel closes, then hands every job, flag, queue and the
    // listener to the cleanup.
    channel.awaitClose(
    DiscoveryCleanup(active, finished, probeJob, resolver, finisher, resolveQueue, closed, channel, manager, listener),
    )
    }

    private suspend fun scanHost(host: String): Any? {
    // runInterruptible runs the blocking request on that dispatcher and interrupts its thread if
    // the caller is cancelled.
    return runInterruptible(ConfirmDispatcher.instance, ScanRequest(context, host, 0))
    }

    private suspend fun scanServer(host: String): Any? {
    return runInterruptible(ConfirmDispatcher.instance, ScanRequest(context, host, 3))
    }
    }
