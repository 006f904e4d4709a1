package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import kotlinx.coroutines.CoroutineScope

/**
 * CatalogRefresher's folder choice, run on the IO dispatcher: keeps read and write access to the
 * picked tree and gives its display name, or a failure when the folder can't take new files.
 */
class TreeAccessTask(
    private val context: Context,
    private val uri: Uri,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Result<String> {
    override suspend fun invoke(scope: CoroutineScope): Result<String> = runCatching {
        val resolver = context.contentResolver
        resolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
        )
        val folder = DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_FLAGS)
        checkNotNull(resolver.query(folder, columns, null, null, null)) { "No folder at $uri" }.use { cursor ->
            check(cursor.moveToFirst()) { "No folder at $uri" }
            // Files are created in the folder later, so it must allow that.
            check(cursor.getInt(1) and DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE != 0) {
                "Folder is read-only"
            }
            cursor.getString(0) ?: uri.lastPathSegment ?: uri.toString()
        }
    }
}
