/*
 * Serves files under the roots parsed from the provider's paths XML through content URIs, caching
 * each authority's parsed roots in one shared map.
 */
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.autoForward;

/**
 * Stand-in for AndroidX core's FileProvider: a non-exported provider that serves files under the
 * roots named in its "android.support.FILE_PROVIDER_PATHS" XML to apps it grants a content URI
 * (here: the system installer reading a downloaded APK). Read-only.
 */
public class FileProvider extends ContentProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";
    private static final String[] COLUMNS = {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
    private static final HashMap<String, autoForward> strategies = new HashMap<>();

    private autoForward strategy;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Access goes only through granted URIs.
        if (info.exported) {
            throw new SecurityException("Provider must not be exported");
        }
        if (!info.grantUriPermissions) {
            throw new SecurityException("Provider must grant uri permissions");
        }
        strategy = c(context, info.authority.split(";")[0], 0);
    }

    /** getPathStrategy: the authority's roots, parsed once and cached (resourceId 0: from meta-data). */
    public static autoForward c(Context context, String authority, int resourceId) {
        synchronized (strategies) {
            autoForward cached = strategies.get(authority);
            if (cached == null) {
                try {
                    cached = parsePathStrategy(context, authority, resourceId);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
                }
                strategies.put(authority, cached);
            }
            return cached;
        }
    }

    private static autoForward parsePathStrategy(Context context, String authority, int resourceId)
            throws IOException, XmlPullParserException {
        autoForward result = new autoForward(authority);
        XmlResourceParser in;
        if (resourceId != 0) {
            in = context.getResources().getXml(resourceId);
        } else {
            ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
            if (info == null) {
                throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
            }
            in = info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
            if (in == null) {
                throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
            }
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File base = null;
            switch (tag) {
                case "root-path":
                    base = new File("/");
                    break;
                case "files-path":
                    base = context.getFilesDir();
                    break;
                case "cache-path":
                    base = context.getCacheDir();
                    break;
                case "external-path":
                    base = Environment.getExternalStorageDirectory();
                    break;
                case "external-files-path":
                    base = firstOrNull(context.getExternalFilesDirs(null));
                    break;
                case "external-cache-path":
                    base = firstOrNull(context.getExternalCacheDirs());
                    break;
                // Tags not listed above, such as external-media-path, are ignored in this stub,
                // unlike AndroidX, which maps external-media-path to the first external media
                // directory.
                default:
                    break;
            }
            if (base != null) {
                File root = path != null ? new File(base, path) : base;
                // No check that name is non-empty here, unlike AndroidX, which throws
                // IllegalArgumentException for an empty root name.
                result.roots.put(name, root.getCanonicalFile());
            }
        }
        in.close();
        return result;
    }

    private static File firstOrNull(File[] dirs) {
        return dirs.length > 0 ? dirs[0] : null;
    }

    /** Drops one trailing "/" so that roots and paths compare alike. */
    public static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = strategy.getFileForUri(uri);
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        // Requested columns other than display name and size get null in this stub, unlike
        // AndroidX, which leaves them out of the cursor.
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        String name = strategy.getFileForUri(uri).getName();
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1));
            if (mime != null) {
                return mime;
            }
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Any mode but "r" throws in this stub, unlike AndroidX, which also opens files for
        // writing.
        if (!"r".equals(mode)) {
            throw new SecurityException("Files are served read-only");
        }
        return ParcelFileDescriptor.open(strategy.getFileForUri(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Throws in this stub, unlike AndroidX, which deletes the file and returns 1 if it was
        // removed, else 0.
        throw new UnsupportedOperationException("No external deletes");
    }
}
