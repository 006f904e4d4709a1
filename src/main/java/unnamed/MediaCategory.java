package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a release in the torrent search: guessed from its category and title by
 * TorrentParser, and chosen as a search filter (All keeps every kind).
 */
public enum MediaCategory {
    All("Все"),
    Movies("Фильмы"),
    Series("Сериалы"),
    Anime("Аниме");

    public static final List<MediaCategory> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    MediaCategory(String label) {
        this.label = label;
    }
}
