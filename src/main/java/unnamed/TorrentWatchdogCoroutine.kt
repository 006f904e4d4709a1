/*
 * Acts as a lambda that starts the bridge's drag-start callback, and also runs a watchdog loop for
 * a TorrentService. watch polls until the scope ends or the service is stopped. It starts the
 * server when it is down and no torrents are active. Failures set TorrentService.lastError and
 * retry with doubling backoff.
 */
package unnamed

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uz.vidda.novamedia.torrent.TorrentService

// CoroutineBridge launches it as its drag-start block (bridge, start position, null); TorrentService uses watch().
class TorrentWatchdogCoroutine(private val bridge: CoroutineBridge? = null, private val startPosition: Long = 0L, completion: Continuation<*>? = null) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs delayedCheck in the caller's continuation without a dispatcher hop; bridge!! throws
     * when the instance was built without a bridge.
     */
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? =
        suspend { bridge!!.delayedCheck(scope, startPosition) }.startCoroutineUninterceptedOrReturn(c)

    suspend fun CoroutineBridge.delayedCheck(scope: CoroutineScope, delayMillis: Long) {
        onStarted(scope, PackedOffset(delayMillis))
    }

    suspend fun watch(scope: CoroutineScope, service: TorrentService) {
        var backoffMs = 5_000L

        while (scope.isActive) {

            if (TorrServerManager.isManualStop(service)) {
                service.stopSelf()
                break
            }

            // После ручной остановки не поднимаем TorrServer сами.
            // Исключение — persistent/keepAlive/есть активные раздачи/недавняя активность.
            val now = SystemClock.elapsedRealtime()
            // Any one condition keeps the server. For example, activity 90 000 ms ago passes the
            // two-minute check, and a lastActivityMs of 0 or less also keeps it.
            val keepMode =
                TorrServerManager.isPersistent(service) ||
                        TorrServerManager.keepAlive ||
                        TorrServerManager.INSTANCE.hasTorrents() ||
                        (now - TorrServerManager.lastActivityMs <= 2 * 60_000L) || // 2 минуты
                        TorrServerManager.lastActivityMs <= 0L

            if (
                !keepMode
            ) {
                service.stopSelf()
                break
            }

            try {
                if (!TorrServerManager.INSTANCE.isRunning()) {
                    // Пока есть активные раздачи, процесс не перезапускаем.
                    if (TorrServerManager.INSTANCE.hasTorrents()) {
                        delay(1_000)
                        continue
                    }

                    // background = false: flag 2 (start TorrentService) off, the watchdog runs in it; flag 4: force at its default.
                    TorrServerManager.startServer(TorrServerManager.INSTANCE, service, false, 4)
                }

                // успешная инициализация обнуляет прошлую ошибку
                TorrentService.lastError = ""
                // A clean pass resets the backoff and rechecks every 15 s.
                backoffMs = 5_000L
                delay(15_000)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                TorrentService.lastError =
                    "NovaTorr не запущен. Проверьте выбранный накопитель и свободное место. " + "Повтор через ${backoffMs / 1000} с."
                delay(backoffMs)
                // Backoff goes 5, 10, 20, 40, then stays at 60 s; the message shows the wait
                // before doubling.
                backoffMs = (backoffMs * 2L).coerceAtMost(60_000L)
            }
        }
    }
}
