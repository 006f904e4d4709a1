package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads one search page. The page counter, the has-more flag, the error message and the
 * loading flag are only updated while [requestId] is still the current value of [checker].
 */
internal class SearchTask(
    private val items: ArrayList<TrackerConfig>,
    private val query: String,
    private val page: Int,
    private val source: SearchParams,
    private val requestId: Int,
    private val checker: IntState,
    private val progressState: StateHolder,
    private val itemsState: StateHolder,
    private val pendingIds: StateHolder,
    private val pager: IntState,
    private val hasMore: StateHolder,
    private val errorMessage: StateHolder,
    private val loadingFlag: StateHolder,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    // SearchScreenKt launches the task itself as the coroutine block.
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(c)

    suspend fun run() {
        try {
            val pageFlows = SearchCallbacks(requestId, checker, itemsState, progressState, pendingIds)
            coroutineScope {
                run(items, pageFlows, query, page, source)
            }
            // A newer request changes checker, so stale results leave the page counter and
            // has-more flag untouched.
            if (requestId == checker.get()) {
                pager.set(page + 1)
                // More pages remain while any ids are still pending after this page.
                hasMore.value = (pendingIds.value as Set<*>).isNotEmpty()
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown, so only the finally block runs for a cancelled request.
            throw cancelled
        } catch (e: Exception) {
            if (requestId == checker.get()) {
                errorMessage.value = "Поисковый источник не ответил. Повторите позже."
            }
        } finally {
            // Left as is for a superseded request, since the newer request owns the loading flag.
            if (requestId == checker.get()) loadingFlag.value = false
        }
    }
}
