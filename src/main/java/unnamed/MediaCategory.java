package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kind of a release in the torrent search: guessed from its category and title by
 * TorrentParser, and chosen as a search filter (All keeps every kind).
 */
public enum MediaCategory {
    // The numbers are Knaben's category ids: 2000000 TV, 3000000 Movies, 6000000 Anime.
    All("Все", 3000000, 2000000, 6000000),
    Movies("Фильмы", 3000000),
    Series("Сериалы", 2000000),
    Anime("Аниме", 6000000);

    public static final List<MediaCategory> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;
    /** The categories Knaben's search API is asked for. */
    public final List<Integer> ids;

    MediaCategory(String label, Integer... ids) {
        this.label = label;
        this.ids = Collections.unmodifiableList(Arrays.asList(ids));
    }
}
