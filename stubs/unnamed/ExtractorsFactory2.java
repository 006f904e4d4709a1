package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Stand-in for Media3's ExtractorsFactory: the extractors to try for a URI and its response
 * headers.
 */
public interface ExtractorsFactory2 {
    Extractor2[] create(Uri uri, Map responseHeaders);
}
