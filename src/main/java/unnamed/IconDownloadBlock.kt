package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Gives a search result the link TorrServer can add when the tracker listed only its page
 * (SelectedLinkResolver runs it on the IO dispatcher). A pageLink that is itself a .torrent
 * download is taken as it is; otherwise the release page is loaded with that site's cookies and
 * its magnet link, else its .torrent download on the same site, becomes the link.
 */
class IconDownloadBlock(
    @Suppress("unused") private val context: Context,
    private val source: TaskInfo,
) : suspend (CoroutineScope) -> TaskInfo {
    override suspend fun invoke(scope: CoroutineScope): TaskInfo {
        val page = source.pageLink.orEmpty()
        // A magnet is used as it is, and so is a link with no page to look it up on. Otherwise
        // the link is the release page itself (NNM-Club topics) or a download on it.
        if (TorrentParser.toMagnetLink(source.link.orEmpty()) != null || page.isBlank() && !source.link.isNullOrBlank()) {
            return source
        }
        check(page.isNotBlank()) { "У раздачи нет ссылки." }
        val link = (if (isDownload(page)) page else findLink(page))
            ?: throw IllegalStateException("На странице раздачи нет magnet-ссылки или .torrent.")
        // Mask 3974 keeps every field of the result but the link.
        return TaskInfo.copy(source, null, null, link, null, null, null, null, null, 3974)
    }

    private fun isDownload(url: String): Boolean =
        url.substringBefore('?').endsWith(".torrent", true) || url.contains("dl.php") ||
            url.contains("download")

    private fun findLink(page: String): String? {
        val links = ContentFetcher.parseFeed(page, page).select("a[href]").map { (it as HtmlElement).attr("href") }
        links.firstNotNullOfOrNull { TorrentParser.toMagnetLink(it) }?.let { return it }
        return links.filter { isDownload(it) }
            .firstNotNullOfOrNull { TorrentParser.resolveHttpsUrl(it, page) }
            ?.takeIf { SearchSourceValidator.isSamePath(page, it) }
    }
}
