/*
 * Loads a list of picker entries off the main thread and restores the previously selected entry.
 * load() raises the loading flag and fills items with collectSources on the IO dispatcher. It then
 * finds the entry whose cache key equals the selected key, scrolls the repository to it, waits one
 * frame and triggers cacheCleaner when entries exist. collectSources looks only at the last entry
 * in its holder: a "tree" entry lists its child documents, a "media" entry lists its bucket's
 * images, and anything else lists roots from persisted read grants and media buckets. Any failure
 * other than cancellation empties items and sets an error message, and the flag is lowered in
 * finally.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.monotonicFrameClock
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageFolderLoader(
    private val repository: ItemLoader,
    private val cacheCleaner: ApplyCallback,
    private val loadingFlag: StateHolder,
    private val context: Context,
    private val folderPath: StateHolder,
    private val items: StateHolder,
    private val selectedKey: StateHolder,
    private val errorMessage: StateHolder,
) {
    /**
     * Index of the restored selection; it stays 0 when no entry matches.
     */
    private var selectedIndex = 0

    suspend fun load() {
        loadingFlag.setValue(true)
        try {
            items.setValue(withContext(Dispatchers.IO) { collectSources(context, folderPath) })
            val source = items.value as List<WallpaperPickerEntry>
            val selected = selectedKey.value
            // With keys [a, b, c] and selected key c this gives 2. A missing key gives -1, which
            // takeIf turns into 0, so the first entry is used, also for an empty list.
            selectedIndex = source.indexOfFirst { it.getCacheKey() == selected }.takeIf { it >= 0 } ?: 0
            ItemLoader.scrollTo(repository, selectedIndex)
            // Wait for the next frame before continuing.
            coroutineContext.monotonicFrameClock.withFrameNanos { }
            // Focus moves to the list (FocusRequester.requestFocus) only after the scroll has had
            // a frame and only when there are entries.
            if ((items.value as List<*>).isNotEmpty()) {
                ApplyCallback.trigger(cacheCleaner)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops instead of being shown as an
            // unavailable folder; finally still clears the flag.
            throw error
        } catch (exception: Exception) {
            // The list is emptied so entries from an earlier load do not stay visible next to the
            // error text.
            items.setValue(emptyList<WallpaperPickerEntry>())
            errorMessage.setValue("Папка недоступна. Подключите накопитель или заново разрешите чтение изображений.")
        } finally {
            loadingFlag.setValue(false)
        }
    }

    companion object {
        fun collectSources(context: Context, sources: StateHolder): ArrayList<WallpaperPickerEntry> {
            // An empty holder gives null, which falls through to the roots branch.
            val stored = (sources.value as List<WallpaperPickerEntry>).lastOrNull()
            return when (stored?.kind) {
                "tree" -> (TorrentParser.listChildDocuments(context, Uri.parse(stored.uri)) as List<FolderEntry>)
                    .filter {
                        // Directories are kept regardless of name. For files, "Photo.JPG" yields
                        // "jpg" and is kept. A name without a dot, such as "README", is compared
                        // whole and is dropped.
                        it.isDirectory || it.name.substringAfterLast('.').lowercase(Locale.ROOT) in
                            setOf("jpg", "jpeg", "png", "webp", "bmp", "heic", "heif", "avif")
                    }
                    .mapTo(ArrayList()) { WallpaperPickerEntry(it.uri.toString(), it.name, if (it.isDirectory) "tree" else "file", "") }
                "media" -> LocalWallpaperManager.listImagesInBucket(context, FolderSelection(stored.kind, stored.name, stored.bucket, listOf(stored.uri)))
                    .mapTo(ArrayList()) { it as HeaderPair; WallpaperPickerEntry(it.first as String, it.second as String, "file", "") }
                else -> {
                    val entries = buildList {
                        // Only grants that include read permission are considered.
                        val persisted = context.contentResolver.persistedUriPermissions.filter { it.isReadPermission }
                        for (permission in persisted) {
                            // Each grant gets its own runCatching, so a grant that throws drops
                            // only its own entry. A tree uri that yields no DocumentFile is
                            // skipped through the labelled return.
                            runCatching {
                                val tree = DocumentsContract.isTreeUri(permission.uri)
                                val document = if (tree) {
                                    DocumentFile.fromTreeUri(context, permission.uri) ?: return@runCatching
                                } else {
                                    // A non-tree grant is wrapped in a DocumentFile built by hand,
                                    // holding the context and the uri.
                                    DocumentFile().also {
                                        it.context = context
                                        it.uri = permission.uri
                                    }
                                }
                                val name = document.getName() ?: "Недоступный накопитель"
                                // Single documents need an image extension; tree grants are added
                                // whatever their name.
                                val tracked = !tree && name.substringAfterLast('.').lowercase(Locale.ROOT) in
                                    setOf("jpg", "jpeg", "png", "webp", "bmp", "heic", "heif", "avif")
                                if (tree || tracked) {
                                    add(WallpaperPickerEntry(permission.uri.toString(), name, if (tree) "tree" else "file", ""))
                                }
                            }
                        }
                        // If listing buckets fails, no media entries are added, but the grant
                        // entries are kept. Each bucket is labelled with its count, for example
                        // "Camera (12)".
                        runCatching { LocalWallpaperManager.listBuckets(context) }
                            .getOrDefault(emptyList<Any?>())
                            .forEach { it as MediaBucket; add(WallpaperPickerEntry(it.volumeUri, "${it.name} (${it.count})", "media", it.bucketId)) }
                    }
                    // Duplicates are removed by cache key, and the first occurrence wins because
                    // HashSet.add returns false on a repeat. Order is preserved.
                    val seen = HashSet<String>()
                    entries.filterTo(ArrayList()) { seen.add(it.getCacheKey()) }
                }
            }
        }
    }
}
