/*
 * Every 15 s while the scope is active, decides whether the wallpaper should change and loads the
 * next image off the main thread. It applies the image only if the saved local selection still
 * equals request and online wallpaper is off. A refresh is due on an unhandled manual request,
 * when no image is shown, or when the interval has elapsed. prefs holds the request counter, the
 * handled counter and the last error.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class WallpaperRefresher(
    private val prefs: SharedPreferences,
    private val request: FolderSelection,
    private val settings: SharedPreferences,
    private val context: Context,
    private val state: StateHolder
    ) {
    suspend fun refresh(scope: CoroutineScope) {
        while (true) {
            val session = scope.isActive
            if (!session) break
            val dueSetting = prefs.getLong(
                "refresh",
                0L
            )

            // A pending manual refresh request or no wallpaper yet makes the update due right away.
            val dueFolderMode = dueSetting != prefs.getLong(
                "handled_refresh",
                0L
            ) || state.value == null

            // A files selection with at most one uri skips the interval timer, so it changes only
            // on a manual request or when no image is shown.
            val foldersContentChanged =
                request.kind == "files" && request.uris.size <= 1

            // The cast is reached only with a non-null state.value, since null already made
            // dueFolderMode true. A clock set back also counts as due. interval_minutes is clamped
            // to 1..1440, so 0 becomes 60 000 ms and 15 becomes 900 000 ms.
            val due = dueFolderMode || !foldersContentChanged && run {
                val now = System.currentTimeMillis()
                val lastUpdated = (state.value as WallpaperImage).shownAt
                val intervalMinutes = settings.getInt("interval_minutes", 15)
                lastUpdated <= 0L || now < lastUpdated ||
                        now - lastUpdated >= intervalMinutes.coerceIn(1, 1440) * 60_000L
            }

            if (due) try {
                val excludedUrl = (state.value as WallpaperImage?)?.uri

                // WallpaperLoader kind 13 picks the next image of the folder, skipping excludedUrl.
                val result = withContext(Dispatchers.IO) {
                    WallpaperLoader(context, request, excludedUrl, 13).invoke() as WallpaperImage
                }

                // Stops before applying if the scope was cancelled during the load.
                scope.ensureActive()

                if (
                    LocalWallpaperManager.loadSelection(context) == request &&
                    !context
                        .getSharedPreferences(
                            "nova_online_wallpaper",
                            Context.MODE_PRIVATE
                        )
                        .getBoolean(
                            "enabled",
                            false
                        )
                ) {
                    // Kind 14 saves it under the manager's lock if the selection still holds.
                    val applied = withContext(Dispatchers.IO) {
                        WallpaperLoader(context, request, result, 14).invoke() as Boolean
                    }
                    // The selection and online flag are checked again because they may have
                    // changed during the save.
                    if (applied &&
                        LocalWallpaperManager.loadSelection(context) == request &&
                        !context
                            .getSharedPreferences(
                                "nova_online_wallpaper",
                                Context.MODE_PRIVATE
                            )
                            .getBoolean(
                                "enabled",
                                false
                            )
                    ) {
                        state.setValue(result)
                        // Storing dueSetting marks the manual request handled; if nothing was
                        // applied, it stays pending and the next pass tries again.
                        prefs.edit()
                            .putLong(
                                "handled_refresh",
                                dueSetting
                            )
                            .putString("error", "")
                            .apply()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (t: Exception) {
                prefs.edit().putString(
                    "error",
                    t.message
                        ?: "Не удалось сменить обои. Последнее изображение сохранено."
                ).apply()
            }

            delay(15_000L)
        }
    }
}
