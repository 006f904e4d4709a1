package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The load effect of a source icon (ChipViewKt.SourceIcon): fetches the icon at imageUrl, or the
 * site icon of the page displayKey names when the item has no image, caches it in IconCache and
 * hands it to bitmapState. A failed load leaves the placeholder symbol in place.
 */
class IconLoadTask(
    private val displayKey: String,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner,
    @Suppress("unused") private val context: Context,
    private val imageUrl: String,
    private val item: SourceItem?,
    private val bitmapState: ObservableState,
    // Callers build it as a LaunchedEffect block; the completion slot is not used.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, c: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    suspend fun run() {
        if (displayKey.isBlank()) {
            return
        }
        val cached = IconCache.bitmaps.get(displayKey)
        if (cached != null) {
            bitmapState.value = cached
            return
        }
        val bitmap = withContext(Dispatchers.IO) {
            runCatching { download(if (imageUrl.isNotBlank()) imageUrl else siteIconOf(displayKey)) }.getOrNull()
        } ?: return
        IconCache.bitmaps.put(displayKey, bitmap)
        bitmapState.value = bitmap
    }

    // The site icon of a page is /favicon.ico on its host; the address is kept for the item.
    private fun siteIconOf(pageUrl: String): String {
        val page = URI(pageUrl)
        val iconUrl = "${page.scheme}://${page.rawAuthority}/favicon.ico"
        if (item != null) {
            IconCache.pageIcons[item.id] = iconUrl
        }
        return iconUrl
    }

    private fun download(url: String): Bitmap? {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            if (connection.responseCode !in 200..299) {
                return null
            }
            // Icons are small; anything past 2 MB is not an icon.
            val bytes = ImageFetcher.readLimited(connection.inputStream, 2 * 1024 * 1024) ?: return null
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } finally {
            connection.disconnect()
        }
    }
}
