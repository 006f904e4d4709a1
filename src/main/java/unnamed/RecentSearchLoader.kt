/*
 * Loads the item list on the IO dispatcher and publishes it. The first time, it seeds the recent
 * list, and then it loads shortcut icons and one more value into their flows. Cancellation is
 * rethrown, and any other exception becomes a short user message.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.LruCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.RecentSearchLoader(
    LauncherFinder: LauncherFinder,
    itemsFlow: StateHolder,
    recentQueriesFlow: StateHolder,
    historyAppIdsFlow: StateHolder,
    incognitoFlow: StateHolder,
    historyPrefs: SharedPreferences,
    shortcutIconCache: LruCache<String, Any>,
    shortcutIconsFlow: StateHolder,
    fileRepository: ItemLoader,
    recentError: StateHolder,
    context: Context,
) {

    try {

        val list = withContext(Dispatchers.IO) { LauncherFinder.TvChannelLoader() }

        itemsFlow.setValue(list)
        // Seeding happens only while recentQueriesFlow is still null, so an existing value is not
        // replaced here.
        if (recentQueriesFlow.value == null) {
            if (list.isNotEmpty()) {

                // Items already in history are dropped, as are hidden ones unless incognito is on.
                // takeLast(12) keeps the final 12 in list order, so 20 candidates yield the 9th
                // through 20th ids.
                val fl = list.filter {
                    it.id !in historyAppIdsFlow.value && (incognitoFlow.value || it.isVisible)
                }
                    .takeLast(12)
                    .map { it.id }

                CollectionHelper.saveRecentIds(
                    historyPrefs,
                    recentQueriesFlow,
                    fl
                )
            }
        }

        shortcutIconsFlow.setValue(withContext(Dispatchers.IO) { LauncherFinder.ValueCollection(list = list, shortcutIconCache = shortcutIconCache) })
        // An exception here or in the icon load lands in the catch below, and flows set earlier
        // keep their new values.
        recentError.setValue(withContext(Dispatchers.IO) { unnamed.TvChannelLoader() })
    }
    catch (e: CancellationException) {
        // Пробрасываем CancellationException обратно для корректной отмены корутины.
        throw e
    }
    catch (e: Exception) {
        // Показать короткое сообщение пользователю
        val short = "Не удалось обновить список: ${e.javaClass.simpleName}"
        CollectionHelper.showMessage(context, short)
    }
}
