package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Opens a torrent: loads its file list into [results] and, when the list holds a single
 * file, either selects it ([PlayMode.Download]) or hands it to [onResult] and then
 * calls [onFinish]. Failures are reported through [error]; [loading] is cleared at the end.
 */
internal class TorrentOpener(
    private val context: Context,
    private val request: TorrentOpenRequest,
    private val onDone: Action,
    private val results: StateHolder,
    private val onResult: Action1,
    private val onFinish: Action,
    private val mode: StateHolder,
    private val selected: StateHolder,
    private val error: StateHolder,
    private val loading: StateHolder,
) {
    suspend fun open() {
        try {
            // A failure here skips onDone and lands in the generic handler; loading is still
            // cleared by finally.
            val loaded = TorrentLoader.load(context, request.key, request.add)
            results.value = loaded
            if (loaded.size == 1) {
                val only = loaded.first()
                // Outside download mode the single file is opened right away;
                // in download mode it is only selected.
                when {
                    mode.value != PlayMode.Download -> {
                        onResult(only)
                        onFinish()
                    }
                    else -> selected.value = only
                }
            }
            // onDone runs for any list size, including empty, and after onFinish when the single
            // file was opened.
            onDone()
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as an open failure in
            // error.
            throw e
        } catch (e: Exception) {
            // The message is cut to 200 characters; a null message falls back to the fixed text.
            error.value =
                e.message?.take(200)
                    ?: "Не удалось открыть торрент. Проверьте подключение и повторите."
        } finally {
            loading.value = false
        }
    }
}

/**
 * Resolves the services arriving on [discovered] one at a time, waiting up to 2.5 s for
 * each resolve to finish. Stops once [generation] is cleared or a resolve times out.
 */
internal suspend fun resolveLoop(
    discovered: Channel<NsdServiceInfo>,
    generation: AtomicBoolean,
    search: LanSearchKey,
    selfAddresses: ConcurrentHashMap<String, Any>,
    dispatch: ProducerScope<ScanResult>,
    discoverySeen: AtomicInteger,
    emitted: ArrayList<String>,
    manager: NsdManager?,
) {
    for (service in discovered) {
        // Checked per service so a cleared generation stops before starting another resolve.
        if (!generation.get()) return
        // Completed by the listener or by a failed resolveService call; awaited below.
        val slot = CompletableDeferred<Unit>()
        val listener =
            ResolveListener(slot, generation, search, selfAddresses, dispatch, discoverySeen, emitted)
        // A resolveService call that throws never reaches the listener, so release the wait here.
        runCatching { manager?.resolveService(service, listener) }
            .onFailure { slot.complete(Unit) }
        // A timeout or a null manager with no completion ends the whole loop, not just this
        // service.
        if (withTimeoutOrNull(2500L) { slot.await(); true } != true) return
    }
}
