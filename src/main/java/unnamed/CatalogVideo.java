/*
 * Holds one catalog entry's ten fields, with conversion to JSON, value equality over every field
 * and a formatted rating label. equals and hashCode call methods on the string fields directly and
 * expect them non-null; only rating is compared and hashed null-aware.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONObject;

public final class CatalogVideo {
    public final String description;
    public final String id;
    public final String page;
    public final String poster;
    public final String provider;
    public final Double rating;
    public final String ratingSource;
    public final String title;
    public final String type;
    public final String year;

    /**
     * Arguments go, in order, to id, provider, type, title, year, description, poster, rating,
     * ratingSource and page.
     */
    public CatalogVideo(String str, String str2, String str3, String str4, String str5, String str6, String str7, Double d, String str8, String str9) {
        this.id = str;
        this.provider = str2;
        this.type = str3;
        this.title = str4;
        this.year = str5;
        this.description = str6;
        this.poster = str7;
        this.rating = d;
        this.ratingSource = str8;
        this.page = str9;
    }

    public final String formatRating() {
        Double d = this.rating;
        if (d != null) {
            // Locale.US keeps '.' as the decimal separator, and %.1f rounds half up, e.g. rating
            // 6.75 gives "6.8", joined after ratingSource with a space.
            return ScanWorker.concat(this.ratingSource, " ", String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d.doubleValue())}, 1)));
        }
        // A fixed placeholder label is returned when there is no rating.
        return "Рейтинг —";
    }

    public final JSONObject toJson() {
        try {
            // org.json's put with a null value removes the key, so a null rating is left out of
            // the object.
            return new JSONObject().put("id", this.id).put("provider", this.provider).put("type", this.type).put("title", this.title).put("year", this.year).put("description", this.description).put("poster", this.poster).put("rating", this.rating).put("ratingSource", this.ratingSource).put("page", this.page);
        } catch (Throwable th) {
            // The checked JSONException from put is rethrown unchanged without being declared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogVideo) {
                CatalogVideo catalogVideo = (CatalogVideo) obj;
                if (this.id.equals(catalogVideo.id) && this.provider.equals(catalogVideo.provider) && this.type.equals(catalogVideo.type) && this.title.equals(catalogVideo.title) && this.year.equals(catalogVideo.year) && this.description.equals(catalogVideo.description) && this.poster.equals(catalogVideo.poster) && Equality.areEqual(this.rating, catalogVideo.rating) && this.ratingSource.equals(catalogVideo.ratingSource) && this.page.equals(catalogVideo.page)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 starting from id; a null rating adds 0, and page's hash
        // is added last.
        int iF = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.id.hashCode() * 31, 31, this.provider), 31, this.type), 31, this.title), 31, this.year), 31, this.description), 31, this.poster);
        Double d = this.rating;
        return this.page.hashCode() + HashUtils.combineHash((iF + (d == null ? 0 : d.hashCode())) * 31, 31, this.ratingSource);
    }

    @Override
    public final String toString() {
        // Builds text of the form CatalogVideo(id=..., provider=..., ...) with each field in
        // declaration order.
        StringBuilder sbK = HashUtils.builderOf("CatalogVideo(id=", this.id, ", provider=", this.provider, ", type=");
        TextHelper.appendAll(sbK, this.type, ", title=", this.title, ", year=");
        TextHelper.appendAll(sbK, this.year, ", description=", this.description, ", poster=");
        sbK.append(this.poster);
        sbK.append(", rating=");
        sbK.append(this.rating);
        sbK.append(", ratingSource=");
        sbK.append(this.ratingSource);
        sbK.append(", page=");
        sbK.append(this.page);
        sbK.append(")");
        return sbK.toString();
    }

    /**
     * The cast to the erased type parameter lets a checked throwable escape without a throws
     * clause; the return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
