package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The web APIs behind the online wallpaper sources: the Wikimedia Commons query API (pictures of
 * the day and their licence metadata) and, as fetchFeatured, the Picsum photo list that the first
 * source (SourceType.Picsum) draws from. All requests go through ImageFetcher's host checks.
 */
public final class WikimediaApi {
    /** The file name in a "Template:Potd/yyyy-MM-dd" page: {{Potd filename|Name.jpg|...}}. */
    public static final CompiledRegex titlePattern =
            new CompiledRegex("(?i)\\{\\{\\s*Potd[ _]filename\\s*\\|\\s*(?:1\\s*=\\s*)?([^|}\\n]+)");
    public static final LicenseFilter licenseFilter = new LicenseFilter();

    private static final String API = "https://commons.wikimedia.org/w/api.php?action=query&format=json&formatversion=2";

    private WikimediaApi() {
    }

    /** A Commons query URL with the given parameters, values URL-encoded. */
    public static String apiUrl(HeaderPair... params) {
        StringBuilder url = new StringBuilder(API);
        try {
            for (HeaderPair param : params) {
                url.append('&').append((String) param.first).append('=')
                        .append(URLEncoder.encode((String) param.second, "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return url.toString();
    }

    /**
     * The plain text of one extmetadata field ("" when absent): Commons gives Artist and others as
     * HTML, so tags are dropped and entities decoded.
     */
    public static String metadata(String name, JSONObject extmetadata) {
        JSONObject field = extmetadata.optJSONObject(name);
        String value = field == null ? "" : field.optString("value");
        return HtmlDocument.decodeEntities(value.replaceAll("<[^>]*>", "")).trim();
    }

    public static boolean isHostAllowed(Set hosts, String url) {
        return UrlHosts.hostMatches(hosts, url);
    }

    /** A file description page on Commons, the page the attribution links to. */
    public static boolean isCommonsPage(String url) {
        return url.startsWith("https://commons.wikimedia.org/wiki/File:");
    }

    /**
     * A random landscape photo of at least 1280x720 from the Picsum list, shown cropped to
     * 1920x1080. Picsum serves Unsplash photos under the Unsplash licence.
     */
    public static OnlineWallpaperInfo fetchFeatured() throws Exception {
        Random random = new Random();
        // Picsum lists about a thousand photos, a hundred per page.
        String listUrl = "https://picsum.photos/v2/list?limit=100&page=" + (1 + random.nextInt(10));
        WallpaperDownload download = ImageFetcher.fetchImage(listUrl, 524288, null);
        JSONArray photos = new JSONArray(new String(download.bytes, TextCharsets.UTF8));
        ArrayList<JSONObject> landscape = new ArrayList<>();
        for (int i = 0; i < photos.length(); i++) {
            JSONObject photo = photos.optJSONObject(i);
            if (photo != null && photo.optInt("width") >= 1280 && photo.optInt("height") >= 720
                    && photo.optInt("width") >= photo.optInt("height")
                    && !photo.optString("id").isEmpty() && !StringUtils.isBlank(photo.optString("author"))) {
                landscape.add(photo);
            }
        }
        if (landscape.isEmpty()) {
            throw new IllegalStateException("В подборке Picsum нет подходящего горизонтального изображения");
        }
        JSONObject photo = landscape.get(random.nextInt(landscape.size()));
        String id = photo.optString("id");
        // The photo's page on Unsplash is the one to credit; Picsum's own info page stands in.
        String pageUrl = photo.optString("url");
        if (!pageUrl.startsWith("https://")) {
            pageUrl = "https://picsum.photos/id/" + id + "/info";
        }
        return new OnlineWallpaperInfo(SourceType.Picsum, "Picsum #" + id, StringUtils.take(200, photo.optString("author")),
                "Unsplash License", pageUrl, "https://unsplash.com/license",
                "https://picsum.photos/id/" + id + "/1920/1080", 0L);
    }

    /** Commons licence codes (extmetadata "License") that allow use as a wallpaper. */
    public static final class LicenseFilter {
        public final boolean accepts(String license) {
            String code = license.trim().toLowerCase(Locale.ROOT);
            if (code.equals("cc0") || code.equals("pd")) {
                return true;
            }
            // Attribution and share-alike are fine; non-commercial and no-derivatives are not.
            return code.startsWith("cc-by") && !code.contains("-nc") && !code.contains("-nd");
        }
    }
}
