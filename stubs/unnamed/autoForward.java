package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * Stand-in for AndroidX core's FileProvider.SimplePathStrategy: the provider's authority and its
 * configured roots (path name to canonical directory), read from the provider's paths XML.
 */
public final class autoForward {
    public final String authority;
    public final HashMap roots = new HashMap();

    public autoForward(String authority) {
        this.authority = authority;
    }

    /**
     * The file a content URI of this authority names: the first path segment picks the root, the
     * rest is the path under it. A path that leaves its root (through "..") is refused.
     */
    public File getFileForUri(Uri uri) {
        String path = uri.getEncodedPath();
        int split = path.indexOf('/', 1);
        String tag = Uri.decode(path.substring(1, split));
        String relative = Uri.decode(path.substring(split + 1));
        File root = (File) roots.get(tag);
        if (root == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file = new File(root, relative);
        try {
            file = file.getCanonicalFile();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        String rootPath = androidx.core.content.FileProvider.removeTrailingSlash(root.getPath());
        if (!file.getPath().startsWith(rootPath + "/")) {
            throw new SecurityException("Resolved path jumped beyond configured root");
        }
        return file;
    }
}
