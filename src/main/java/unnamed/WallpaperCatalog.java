/*
 * Builds, once at class load, a fixed list of online wallpaper descriptions from file-name and
 * title pairs, keeping the listed order. Each file name is appended to two fixed prefixes to form
 * a page link and a preview link. Every entry shares the same provider, author and license fields
 * and a zero final value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class WallpaperCatalog {
    public static final ArrayList wallpapers;

    static {
        Iterable entries = CollectionUtils.listOf(new HeaderPair[]{
                new HeaderPair("iceberg-day.png", "Айсберг · День"),
                new HeaderPair("iceberg-midnight.png", "Айсберг · Полночь"),
                new HeaderPair("iceberg-night.png", "Айсберг · Ночь"),
                new HeaderPair("snow-mountain-day.jpg", "Снежные горы · День"),
                new HeaderPair("snow-mountain-night.jpg", "Снежные горы · Ночь"),
                new HeaderPair("snow-mountain-twilight.jpg", "Снежные горы · Сумерки")
        });

        // Pre-sized from the pair list through CollectionUtils.sizeOrDefault before the entries
        // are added.
        ArrayList destination = new ArrayList(CollectionUtils.sizeOrDefault(entries));
        for (Object item : (Iterable<?>) entries) {
            HeaderPair tuple = (HeaderPair) item;

            // first is the file name used in both links, and second is the display title.
            String id = (String) tuple.first;
            String title = (String) tuple.second;
            String sourceUrl = StringUtil.concat("https://github.com/example-artist/wallpapers/blob/22928e5ea7ade12cfff6d8d86aaff66c90831493/", id);
            String previewUrl = StringUtil.concat("https://raw.githubusercontent.com/example-artist/wallpapers/22928e5ea7ade12cfff6d8d86aaff66c90831493/", id);
            SourceType provider = SourceType.Github;

            OnlineWallpaperInfo it = new OnlineWallpaperInfo(
                    provider,
                    title,
                    "example-artist",
                    "CC0 1.0",
                    sourceUrl,
                    "https://creativecommons.org/publicdomain/zero/1.0/",
                    previewUrl,
                    0L
            );

            destination.add(it);
        }
        wallpapers = destination;
    }
}
