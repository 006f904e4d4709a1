/*
 * Provides the content URI for TV preview programs, plus the BaseColumns names.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class PreviewProgramContract implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://android.media.tv/preview_program");
}
