package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.util.zip.ZipInputStream

/**
 * Reads back the archive WallpaperLoader saves for a source ("online-wallpaper-<key>.zip" in the
 * files dir: info.json and the original image bytes), so the last wallpaper of that source shows
 * again without a download. Null when there is none or it can't be read.
 */
fun loadWallpaperInfo(context: Context, source: SourceType): LoadedWallpaper? = runCatching {
    val file = AtomicFile(File(context.filesDir, "online-wallpaper-" + source.key + ".zip"))
    var json: String? = null
    var image: ByteArray? = null
    // Read under the lock the loader writes under, so a half-replaced archive is never read.
    synchronized(BitmapDecoder.instance) {
        ZipInputStream(file.openRead()).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                when (entry.name) {
                    "info.json" -> json = String(zip.readBytes(), Charsets.UTF_8)
                    "image" -> image = zip.readBytes()
                }
            }
        }
    }
    val info = ActionButton.parseAttributionJson(json ?: return null)
    // An archive that holds another source's wallpaper is not shown as this source.
    if (info.source != source) return null
    LoadedWallpaper(BitmapDecoder.decode(image ?: return null, source == SourceType.Reddit), info)
}.getOrNull()
