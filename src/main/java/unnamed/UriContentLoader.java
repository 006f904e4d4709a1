/*
 * Loads a document from a URI as a suspend call, which may throw LoadException.
 */
package unnamed;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public interface UriContentLoader {
   Object loadDocument(Uri var1, Continuation var2) throws LoadException;
}
