package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * One source's part of a search page, started by ParallelTaskRunner's run for each source: it
 * waits for one of the shared permits (the row keeps "Ожидание…" until then), runs the source's
 * TrackerSearch and reports the releases, the row status and whether the source has a further page
 * through [callbacks]. A failing source shows its error in its own row while the others go on.
 */
internal suspend fun visit(
    semaphore: Semaphore,
    callbacks: SearchCallbacks,
    source: TrackerConfig,
    query: String,
    page: Int,
    params: SearchParams,
) = semaphore.withPermit {
    callbacks.progress(source, "Поиск…", null)
    try {
        // TrackerSearch blocks on the network; run interruptibly so that a cancelled search stops it.
        val result = runInterruptible(Dispatchers.IO) { TrackerSearch(source, query, page, params).invoke() } as TrackerPage
        callbacks.results(result.items)
        callbacks.progress(source, "Найдено: " + result.items.size, result.items.size)
        if (result.more) callbacks.pending(source)
    } catch (cancelled: CancellationException) {
        throw cancelled
    } catch (e: Exception) {
        callbacks.progress(source, e.message ?: "Источник не ответил", null)
    }
}
