package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keeps the displayed online wallpaper info in sync with the selected wallpaper source.
 */
class WallpaperSourceSync(
    private val context: Context,
    private val skipOnline: Boolean,
    private val state: LifecycleOwner,
    private val wallpaperFlow: StateHolder,
    private val prefs: SharedPreferences,
    // Callers build it as a LaunchedEffect block; the completion slot is not used.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: Any?): Any? =
        suspend { update() }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    companion object {
        private const val PREF_DISPLAYED_SOURCE = "displayed_info"

        @JvmStatic
        fun store(prefs: SharedPreferences,
                  displayedFlow: StateHolder,
                  info: LoadedWallpaper) {
            displayedFlow.setValue(info)
            // The attribution JSON is what the settings screen shows as the current wallpaper.
            prefs.edit().putString(PREF_DISPLAYED_SOURCE, info.details.toJson()).apply()
        }
    }

    suspend fun update() {
        // When online wallpaper is disabled the displayed info is cleared, even if skipOnline is
        // set.
        if (!context.getSharedPreferences("nova_online_wallpaper", 0).getBoolean("enabled", false)) {
            wallpaperFlow.setValue(null)
            return
        }
        if (skipOnline) return
        val source = SourceType.fromKey(
            context.getSharedPreferences("nova_online_wallpaper", 0).getString("source", null)
        )
        // Info is reloaded only when the selected source differs from the displayed one.
        if ((wallpaperFlow.value as LoadedWallpaper?)?.details?.source != source) {
            val info = withContext(Dispatchers.IO) { loadWallpaperInfo(context, source) }
            if (info != null) {
                // The info is stored in the flow and its JSON saved, so a later failed load
                // can fall back to its source.
                WallpaperSourceSync.store(prefs, wallpaperFlow, info)
            }
            if (wallpaperFlow.value == null) {
                // Fall back to the source that was displayed last time
                val displayed = runCatching {
                    // A missing key yields an empty string; any parse failure becomes null and
                    // skips the fallback.
                    ActionButton.parseAttributionJson(prefs.getString(PREF_DISPLAYED_SOURCE, "") ?: "").source
                }.getOrNull()
                // Restoring the selected source again would repeat the load that just returned
                // nothing.
                if (displayed != null && displayed != source) {
                    val restored = withContext(Dispatchers.IO) { loadWallpaperInfo(context, displayed) }
                    if (restored != null) {
                        WallpaperSourceSync.store(prefs, wallpaperFlow, restored)
                    }
                }
            }
        }
        // Suspends until the lifecycle is destroyed, re-watching each time it reaches RESUMED.
        state.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            WallpaperRefreshWorker(prefs, source, context, wallpaperFlow)(this)
        }
    }
}
