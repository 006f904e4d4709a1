package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Stand-in for AndroidX DocumentFile: a document of the storage access framework, either one
 * granted document (context and uri set directly) or the root of a granted tree (fromTreeUri).
 */
public final class DocumentFile {
    public Context context;
    public Uri uri;

    /** The root document of a granted tree (or the document a tree document uri names). */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : DocumentsContract.getTreeDocumentId(treeUri);
        if (documentId == null) {
            throw new IllegalArgumentException("Could not get document ID from Uri: " + treeUri);
        }
        DocumentFile file = new DocumentFile();
        file.context = context;
        file.uri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        return file;
    }

    public Uri getUri() {
        return uri;
    }

    /** The provider's display name; null when the provider cannot give it. */
    public String getName() {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            // A revoked grant or a missing provider reads as no name, as in AndroidX.
        }
        return null;
    }
}
