package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a CatalogVideo back from the JSON that CatalogVideo.toJson writes.
 */
public abstract class CatalogJson {
    public static CatalogVideo fromJson(JSONObject json) throws JSONException {
        // toJson leaves "rating" out when there is none.
        Double rating = json.isNull("rating") ? null : Double.valueOf(json.getDouble("rating"));
        return new CatalogVideo(json.getString("id"), json.getString("provider"), json.optString("type"),
            json.getString("title"), json.optString("year"), json.optString("description"),
            json.optString("poster"), rating, json.optString("ratingSource"), json.optString("page"));
    }
}
