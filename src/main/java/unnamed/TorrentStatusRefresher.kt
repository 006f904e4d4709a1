/*
 * Runs blocks on Dispatchers.IO and writes their results into two state holders: a status value
 * into updatingFlow and a loaded result into emitterFlow. refresh checks a running flag, picks a
 * status string by priority, and reloads only while running. Any failure other than cancellation
 * becomes a fixed status string.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.vidda.novamedia.torrent.TorrentService
import java.util.concurrent.CancellationException

class TorrentStatusRefresher(
    private val context: Context,
    private val updatingFlow: StateHolder,
    private val emitterFlow: StateHolder,
) {
    suspend fun refreshList() {
        // The assignment happens only after the IO block returns, back on the caller's context.
        emitterFlow.value = withContext(Dispatchers.IO, LoadPlaylistBlock(updatingFlow, context, null, 7) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun refresh() {
        try {
            val running: Boolean =
                withContext(Dispatchers.IO, DelayBlock(2, null, 1) as suspend CoroutineScope.() -> Boolean)
            // A manual stop takes priority over running, and lastError is used only when not
            // running and not blank.
            updatingFlow.value = when {
                TorrServerManager.isManualStop(context) -> "\u041e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d \u0432\u0440\u0443\u0447\u043d\u0443\u044e"
                running -> "\u0412\u043a\u043b\u044e\u0447\u0451\u043d \u00b7 \u0440\u0430\u0431\u043e\u0442\u0430\u0435\u0442 \u0432 \u0444\u043e\u043d\u0435"
                !TorrentService.lastError.isBlank() -> TorrentService.lastError
                else -> "\u0417\u0430\u043f\u0443\u0441\u043a\u0430\u0435\u0442\u0441\u044f\u2026"
            }
            // When not running, emitterFlow keeps its previous value.
            if (running) {
                emitterFlow.value = withContext(Dispatchers.IO, ContextBlock(context, null, 4) as suspend CoroutineScope.() -> Any?)
            }
        } catch (cause: CancellationException) {
            // Rethrown so that the general catch below does not turn coroutine cancellation into
            // an error status.
            throw cause
        } catch (_: Exception) {
            // Exceptions from either IO block or the status check end up here, and emitterFlow is
            // left unchanged.
            updatingFlow.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u043f\u0438\u0441\u043e\u043a. \u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u043a\u0430\u043b\u0441\u044f."
        }
    }
}
