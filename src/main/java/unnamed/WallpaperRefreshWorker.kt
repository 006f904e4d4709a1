package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.CancellationException

class WallpaperRefreshWorker(
    private val preferences: SharedPreferences, private val source: SourceType, private val context: Context, private val state: StateHolder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (MapUtils.isActive(scope)) {
            refresh(scope)
            // Checks once a minute; refresh decides whether the interval is really due.
            DelayKt.delay(60_000L)
        }
    }

    private suspend fun refresh(scope: CoroutineScope) {
        // Example: the default 15 gives 900000 ms; stored values are clamped to between 1 minute
        // and 1 day.
        val interval = MathUtils.coerceInInt(preferences.getInt("interval_minutes", 15), 1, 1440) * 60_000L
        val now = System.currentTimeMillis()
        val lastRefresh = preferences.getLong("refresh", 0L)
        val info = (state.value as WallpaperState?)?.details
        val lastHandled = info?.fetchedAt ?: 0L
        // After a rate limit or denial, nothing is fetched for this source until the stored retry
        // time passes.
        if (now < preferences.getLong("retry_after_${source.id}", 0L)) return
        val currentSource = (state.value as WallpaperState?)?.details?.source
        // Also refreshes when a refresh was requested but not yet handled for this source, or when
        // the clock moved back before the last fetch.
        val shouldRefresh = currentSource != source
            || lastRefresh != preferences.getLong("handled_refresh_${source.id}", 0L)
            || now < lastHandled || now - lastHandled >= interval
        if (!shouldRefresh) return
        try {
            val loaded = CoroutineFlowUtils.runOn(IoDispatcher2.shared, WallpaperLoader(context, source, (state.value as WallpaperState?)?.details?.previousId.orEmpty(), 19))
            // Checks for cancellation before the result is applied, since cancellation during the
            // load must not store it.
            ScanChecks.ensureActive(scope.coroutineContext)
            val current = context.getSharedPreferences("nova_online_wallpaper", Context.MODE_PRIVATE)
            // the result is kept only while this source is still enabled and no newer refresh was requested
            if (!current.getBoolean("enabled", false)
                || source != CharMatcher.parse(current.getString("source", null))
                || lastRefresh != preferences.getLong("refresh", 0L)
            ) return
            WallpaperSourceSync.store(preferences, state, loaded)
            // Records which request was handled and clears the retry time and error, so the next
            // check does not refetch.
            preferences.edit().putLong("handled_refresh_${source.id}", lastRefresh)
                .putLong("retry_after_${source.id}", 0L).putString("error", "").apply()
        } catch (e: CancellationException) { throw e }
        catch (e: RetryException) {
            val message = when (e.code) { 401, 403 -> "Сервис не разрешил доступ"; 429 -> "Сервис ограничил частоту запросов"; else -> "Сервис временно недоступен" }
            // The wait is shown rounded up to whole minutes: 61000 ms gives 2.
            preferences.edit().putLong("retry_after_${source.id}", System.currentTimeMillis() + e.retryAfterMillis)
                .putString("error", "${source.displayName}: $message. Повтор не раньше чем через ${(e.retryAfterMillis + 59_999L) / 60_000L} мин. Можно выбрать другой источник; предыдущие обои сохранены.")
                .apply()
        } catch (e: Exception) {
            preferences.edit().putString("error", "${source.displayName}: не удалось обновить обои. Сохранено предыдущее изображение.").apply()
        }
    }
}
