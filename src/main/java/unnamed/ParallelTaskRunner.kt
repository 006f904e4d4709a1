package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

/**
 * Starts [visit] for every selected option, all sharing one semaphore with three permits,
 * and waits for all of them.
 */
suspend fun CoroutineScope.run(
    options: ArrayList<TrackerConfig>,
    mainEntry: SearchCallbacks,
    path: String,
    depth: Int,
    target: SearchParams,
) {
    // At most three visits hold a permit at once, if visit acquires it; all options still start as
    // coroutines.
    val semaphore = Semaphore(3)
    // With nothing selected, awaitAll returns at once.
    options.filter { it.enabled }
        .map { item ->
            async { visit(semaphore, mainEntry, item, path, depth, target) }
        }.awaitAll()
}
