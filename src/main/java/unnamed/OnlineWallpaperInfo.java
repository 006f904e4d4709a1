package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An online wallpaper and its attribution: where it comes from, who made it, its licence and the
 * pages to credit. Kept as JSON next to the cached image.
 */
public final class OnlineWallpaperInfo {
    public final SourceType source;
    public final String title;
    public final String author;
    public final String license;
    // The page that shows the picture at its source.
    public final String pageUrl;
    // Empty when the licence has no page to link to.
    public final String licenseUrl;
    public final String imageUrl;
    // When the wallpaper was last fetched, in epoch milliseconds; 0 for a catalog entry.
    public final long fetchedAt;
    // fetchedAt as a local date and time for the settings screen; empty for a catalog entry.
    public final String dateLabel;

    public OnlineWallpaperInfo(SourceType source, String title, String author, String license, String pageUrl, String licenseUrl, String imageUrl, long fetchedAt) {
        source.getClass();
        title.getClass();
        author.getClass();
        license.getClass();
        pageUrl.getClass();
        licenseUrl.getClass();
        imageUrl.getClass();
        this.source = source;
        this.title = title;
        this.author = author;
        this.license = license;
        this.pageUrl = pageUrl;
        this.licenseUrl = licenseUrl;
        this.imageUrl = imageUrl;
        this.fetchedAt = fetchedAt;
        this.dateLabel = fetchedAt > 0L
                ? new java.text.SimpleDateFormat("dd.MM.yyyy HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(fetchedAt))
                : "";
    }

    /** The same wallpaper, fetched at the given time. */
    public static OnlineWallpaperInfo withTimestamp(OnlineWallpaperInfo info, long fetchedAt) {
        return new OnlineWallpaperInfo(info.source, info.title, info.author, info.license, info.pageUrl, info.licenseUrl, info.imageUrl, fetchedAt);
    }

    /** The JSON text that parseAttributionJson reads back; the source is kept by its enum name. */
    public final String toJson() throws JSONException {
        return new JSONObject()
                .put("source", this.source.name())
                .put("title", this.title)
                .put("author", this.author)
                .put("license", this.license)
                .put("pageUrl", this.pageUrl)
                .put("licenseUrl", this.licenseUrl)
                .put("imageUrl", this.imageUrl)
                .put("fetchedAt", this.fetchedAt)
                .toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnlineWallpaperInfo)) {
            return false;
        }
        OnlineWallpaperInfo that = (OnlineWallpaperInfo) other;
        return this.source == that.source && this.title.equals(that.title) && this.author.equals(that.author)
                && this.license.equals(that.license) && this.pageUrl.equals(that.pageUrl)
                && this.licenseUrl.equals(that.licenseUrl) && this.imageUrl.equals(that.imageUrl)
                && this.fetchedAt == that.fetchedAt;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.source.hashCode() * 31, 31, this.title), 31, this.author), 31, this.license);
        result = HashUtils.combine(HashUtils.combine(HashUtils.combine(result, 31, this.pageUrl), 31, this.licenseUrl), 31, this.imageUrl);
        return result + Long.hashCode(this.fetchedAt);
    }

    @Override
    public final String toString() {
        return "OnlineWallpaperInfo(source=" + this.source + ", title=" + this.title + ", author=" + this.author
                + ", license=" + this.license + ", pageUrl=" + this.pageUrl + ", licenseUrl=" + this.licenseUrl
                + ", imageUrl=" + this.imageUrl + ", fetchedAt=" + this.fetchedAt + ")";
    }
}
