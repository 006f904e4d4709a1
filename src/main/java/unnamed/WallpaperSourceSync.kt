package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the displayed online wallpaper info in sync with the selected wallpaper source.
 */
class WallpaperSourceSync(
    private val context: Context,
    private val skipOnline: Boolean,
    private val state: LifecycleOwner,
    private val wallpaperFlow: StateHolder<OnlineWallpaperInfo?>,
    private val prefs: SharedPreferences
){
    companion object {
        private const val PREF_DISPLAYED_SOURCE = "displayed_info"

        @JvmStatic
        fun saveDisplayed(prefs: SharedPreferences,
                          displayedFlow: StateHolder<OnlineWallpaperInfo?>,
                          info: OnlineWallpaperInfo) {
            displayedFlow.value = info
            prefs.edit().putString(PREF_DISPLAYED_SOURCE, info.source.name()).apply()
        }
    }

    suspend fun update() {
        // When online wallpaper is disabled the displayed info is cleared, even if skipOnline is
        // set.
        if (!context.getSharedPreferences("nova_online_wallpaper", 0).getBoolean("enabled", false)) {
            wallpaperFlow.value = null
            return
        }
        if (skipOnline) return
        val source = WallpaperSourceType.fromKey(
            context.getSharedPreferences("nova_online_wallpaper", 0).getString("source", null)
        )
        // Info is reloaded only when the selected source differs from the displayed one.
        if (wallpaperFlow.value?.source?.type != source) {
            val info = withContext(Dispatchers.IO) { loadWallpaperInfo(context, source) }
            if (info != null) {
                // The info is stored in the flow and its source name saved, so a later failed load
                // can fall back to it.
                WallpaperSourceSync.saveDisplayed(prefs, wallpaperFlow, info)
            }
            if (wallpaperFlow.value == null) {
                // Fall back to the source that was displayed last time
                val displayed = runCatching {
                    // A missing key yields an empty string; any parse failure becomes null and
                    // skips the fallback.
                    parseWallpaperSource(prefs.getString(PREF_DISPLAYED_SOURCE, "") ?: "").type
                }.getOrNull()
                // Restoring the selected source again would repeat the load that just returned
                // nothing.
                if (displayed != null && displayed != source) {
                    val restored = withContext(Dispatchers.IO) { restoreWallpaperInfo(context, displayed) }
                    if (restored != null) {
                        WallpaperSourceSync.saveDisplayed(prefs, wallpaperFlow, restored)
                    }
                }
            }
        }
        // Suspends until the lifecycle is destroyed, re-watching each time it reaches RESUMED.
        state.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            watchWallpaperSource(prefs, source, context, wallpaperFlow)
        }
    }
}
