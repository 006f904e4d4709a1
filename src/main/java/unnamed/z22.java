package unnamed;

import android.net.Uri;

/**
 * Parses what a loadable read from uri into its object (a manifest or playlist).
 */
public interface z22 {
    Object l(Uri uri, h20 input) throws y22;
}
