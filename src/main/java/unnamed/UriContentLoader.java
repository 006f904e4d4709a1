package unnamed;

import android.net.Uri;

/**
 * Loads the document at a URI; may throw LoadException.
 */
public interface UriContentLoader {
   Object loadDocument(Uri var1, ContinuationCallback var2) throws LoadException;
}
