/*
 * Reads catalog metadata from a private SharedPreferences file: a cached video record keyed by id,
 * and the chosen metadata provider.
 */
package unnamed;

import kotlin.Result;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class CatalogMetadataStore {
    public final SharedPreferences prefs;

    public CatalogMetadataStore(Context context) {
        // getClass() throws NullPointerException on a null context.
        context.getClass();
        this.prefs = context.getSharedPreferences("nova_catalog_metadata", 0);
    }

    public final CatalogVideo getVideo(String str) {
        str.getClass();
        Object fromJson = null;
        // Keys are "video:" plus the id, e.g. id "tt1" is stored under "video:tt1".
        String string = this.prefs.getString("video:".concat(str), null);
        if (string != null) {
            try {
                fromJson = CatalogJson.fromJson(new JSONObject(string));
            } catch (Throwable th) {
                // Any failure, bad JSON or an exception from fromJson, makes the lookup return
                // null instead of throwing.
                fromJson = new Result.Failure(th);
            }
            if (fromJson instanceof Result.Failure) {
                fromJson = null;
            }
            return (CatalogVideo) fromJson;
        }
        return null;
    }

    public final String getProvider() {
        String string = this.prefs.getString("provider", "cinemeta");
        if (string != null) {
            // Only "cinemeta" and "tvmaze" are accepted; an unknown stored value, like a missing
            // key, falls back to "cinemeta".
            if (!CollectionUtils.setOf(new String[]{"cinemeta", "tvmaze"}).contains(string)) {
                string = null;
            }
            if (string != null) {
                return string;
            }
        }
        return "cinemeta";
    }
}
