package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The store screen's installed-apps effect (relaunched on a new catalog or refresh trigger): off
 * the main thread, LoadPlaylistBlock kind 7 pairs each catalog app that is installed with its
 * installed version code; the store state gets them as a map by package name.
 */
class InstalledAppsEffect(
    private val catalog: StateHolder,
    private val context: Context,
    private val installed: StateHolder,
    // Java callers build it like a suspend lambda, with a (null) completion; unused.
    @Suppress("unused") private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val versions = withContext(
            Dispatchers.IO,
            LoadPlaylistBlock(catalog, context, null, 7) as suspend CoroutineScope.() -> List<Pair<String, Long>>,
        )
        installed.value = versions.toMap()
    }
}
