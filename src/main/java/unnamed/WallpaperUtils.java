package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Local wallpaper helpers: which image URIs can be opened, and the stored folder selection (the
 * JSON that FolderSelection.getSelection writes).
 */
public abstract class WallpaperUtils {
    /** Images are read through the content resolver, which opens content: and file: URIs. */
    public static boolean isSupportedUri(String uri) {
        return uri.startsWith("content://") || uri.startsWith("file://");
    }

    public static FolderSelection decodeSelection(String json) throws org.json.JSONException {
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("uris");
        ArrayList<String> uris = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            uris.add(array.getString(i));
        }
        String bucketId = object.isNull("bucket") ? null : object.optString("bucket", null);
        return new FolderSelection(object.getString("kind"), object.getString("name"), bucketId, uris);
    }
}
