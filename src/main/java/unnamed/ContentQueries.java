package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads single columns of content provider rows (such as a picked file's display name).
 */
public final class ContentQueries {
    private ContentQueries() {
    }

    /**
     * The column's text in the first row for the uri, or null when the provider has no such row
     * or column, or refuses the query.
     */
    public static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            int index = cursor.getColumnIndex(column);
            return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
        } catch (RuntimeException e) {
            // A revoked permission or a provider bug counts as no value.
            return null;
        }
    }
}
