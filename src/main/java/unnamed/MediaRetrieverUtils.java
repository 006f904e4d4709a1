/*
 * Static helper that hands a custom MediaDataSource to a MediaMetadataRetriever, so metadata is
 * read through the source's callbacks.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverUtils {

    public static void attachSource(MediaMetadataRetriever retriever, MediaDataSource source) {
        retriever.setDataSource(source);
    }
}
