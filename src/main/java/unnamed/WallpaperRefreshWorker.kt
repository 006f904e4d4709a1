/*
 * Refreshes a wallpaper from one source while the scope is active, checking once a minute whether
 * a refresh is due. Each check reads the interval, the refresh value and a per-source retry time
 * from preferences, and loads a new image only when needed. The image is stored through
 * WallpaperSourceSync only if the settings still match. Failures are saved as a user-facing error
 * string, and HTTP failures also set a retry time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.CancellationException

class WallpaperRefreshWorker(
    private val preferences: SharedPreferences, private val source: SourceType, private val context: Context, private val state: StateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            refresh(scope)
            DelayKt.delay(60_000L)
        }
    }

    private suspend fun refresh(scope: CoroutineScope) {
        // The stored minutes are clamped to 1..1440, so the default 15 becomes 900000 ms.
        val interval = preferences.getInt("interval_minutes", 15).coerceIn(1, 1440) * 60_000L
        val now = System.currentTimeMillis()
        val lastRefresh = preferences.getLong("refresh", 0L)
        val info = (state.value as LoadedWallpaper?)?.details
        val lastHandled = info?.fetchedAt ?: 0L
        // While a retry time set by an earlier HTTP failure is still ahead, the check is skipped.
        if (now < preferences.getLong("retry_after_${source.key}", 0L)) return
        val currentSource = (state.value as LoadedWallpaper?)?.details?.source
        // Due when the wallpaper came from another source, when the refresh value changed since it
        // was handled for this source, when the clock went backwards, or when the interval
        // elapsed.
        val shouldRefresh = currentSource != source
            || lastRefresh != preferences.getLong("handled_refresh_${source.key}", 0L)
            || now < lastHandled || now - lastHandled >= interval
        if (!shouldRefresh) return
        try {
            // Interruptible, so a cancelled load stops at the loader's interruption checks.
            val loaded = runInterruptible(IoDispatcher2.shared) { WallpaperLoader(context, source, (state.value as LoadedWallpaper?)?.details?.pageUrl.orEmpty(), 19).invoke() as LoadedWallpaper }
            // Stops before writing anything if the scope was cancelled during the load.
            scope.coroutineContext.ensureActive()
            val current = context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE)
            // the result is kept only while this source is still enabled and no newer refresh was requested
            if (!current.getBoolean("enabled", false)
                || source != SourceType.fromKey(current.getString("source", null))
                || lastRefresh != preferences.getLong("refresh", 0L)
            ) return
            WallpaperSourceSync.store(preferences, state, loaded)
            // Recording lastRefresh marks this refresh request as handled and clears the retry
            // time and error.
            preferences.edit().putLong("handled_refresh_${source.key}", lastRefresh)
                .putLong("retry_after_${source.key}", 0L).putString("error", "").apply()
        } catch (e: CancellationException) { throw e }
        catch (e: HttpStatusException) {
            val message = when (e.statusCode) { 401, 403 -> "Сервис не разрешил доступ"; 429 -> "Сервис ограничил частоту запросов"; else -> "Сервис временно недоступен" }
            // The minutes shown are rounded up, so a 90000 ms delay reads as 2.
            preferences.edit().putLong("retry_after_${source.key}", System.currentTimeMillis() + e.retryDelayMillis)
                .putString("error", "${source.title}: $message. Повтор не раньше чем через ${(e.retryDelayMillis + 59_999L) / 60_000L} мин. Можно выбрать другой источник; предыдущие обои сохранены.")
                .apply()
        } catch (e: Exception) {
            preferences.edit().putString("error", "${source.title}: не удалось обновить обои. Сохранено предыдущее изображение.").apply()
        }
    }
}
