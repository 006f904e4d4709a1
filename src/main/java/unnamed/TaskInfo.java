package unnamed;

import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One torrent release found by the search: where it comes from, its size and peers, the magnet or
 * torrent link and the release facts read from its title.
 */
public final class TaskInfo {
    public final String id;
    public final String title;
    // The name shown for the source, e.g. "NNM-Club" or a custom site's name.
    public final String source;
    public final Long size;
    public final Integer seeders;
    public final Integer leechers;
    public final String link;
    public final String publishedAt;
    // The tracker the release came from, as the tracker filter matches it.
    public final String tracker;
    public final String pageLink;
    public final MediaCategory category;
    public final String type;
    // Seasons, episodes and voices, parsed from the title on first use.
    public final Lazy releaseInfo;

    public TaskInfo(String id, String title, String source, Long size, Integer seeders, Integer leechers, String link, String publishedAt, String tracker, String pageLink, MediaCategory category, String type) {
        this.id = id;
        this.title = title;
        this.source = source;
        this.size = size;
        this.seeders = seeders;
        this.leechers = leechers;
        this.link = link;
        this.publishedAt = publishedAt;
        this.tracker = tracker;
        this.pageLink = pageLink;
        this.category = category;
        this.type = type;
        this.releaseInfo = LazyKt.lazy(() -> ReleaseInfoParser.parse(title));
    }

    /**
     * Each mask bit set leaves its argument at the default: 256 tracker "", 512 page link "",
     * 1024 category null, 2048 type "Торрент".
     */
    public TaskInfo(String id, String title, String source, Long size, Integer seeders, Integer leechers, String link, String publishedAt, String tracker, String pageLink, MediaCategory category, int mask) {
        this(id, title, source, size, seeders, leechers, link, publishedAt,
                (mask & 256) != 0 ? "" : tracker,
                (mask & 512) != 0 ? "" : pageLink,
                (mask & 1024) != 0 ? null : category,
                "Торрент");
    }

    /**
     * A copy with some fields replaced. Each mask bit set keeps the field of item instead of the
     * argument: 2 title, 4 source, 64 link, 128 published date, 256 tracker, 512 page link, 1024
     * category, 2048 type. The id, size and peers always stay.
     */
    public static TaskInfo copy(TaskInfo item, String title, String source, String link, String publishedAt, String pageLink, String tracker, MediaCategory category, String type, int mask) {
        return new TaskInfo(item.id,
                (mask & 2) != 0 ? item.title : title,
                (mask & 4) != 0 ? item.source : source,
                item.size, item.seeders, item.leechers,
                (mask & 64) != 0 ? item.link : link,
                (mask & 128) != 0 ? item.publishedAt : publishedAt,
                (mask & 256) != 0 ? item.tracker : tracker,
                (mask & 512) != 0 ? item.pageLink : pageLink,
                (mask & 1024) != 0 ? item.category : category,
                (mask & 2048) != 0 ? item.type : type);
    }

    /** The size as "1.4 ГБ", "700 МБ" or "512 КБ"; "—" when the source gave none. */
    public final String sizeText() {
        Long bytes = this.size;
        if (bytes == null || bytes < 0) {
            return "—";
        }
        double value = bytes;
        if (value >= 1073741824.0) {
            return String.format(Locale.US, "%.1f ГБ", value / 1073741824.0);
        }
        if (value >= 1048576.0) {
            return String.format(Locale.US, "%.0f МБ", value / 1048576.0);
        }
        return String.format(Locale.US, "%.0f КБ", value / 1024.0);
    }

    /** The line under the title: source, size, peers and date, the missing ones left out. */
    public final String getSubtitle() {
        StringBuilder text = new StringBuilder(this.source == null ? "" : this.source);
        if (this.size != null) {
            append(text, sizeText());
        }
        if (this.seeders != null) {
            append(text, "сиды: " + this.seeders);
        }
        if (this.leechers != null) {
            append(text, "пиры: " + this.leechers);
        }
        if (this.publishedAt != null && !StringUtils.isBlank(this.publishedAt)) {
            append(text, this.publishedAt);
        }
        return text.toString();
    }

    private static void append(StringBuilder text, String part) {
        if (text.length() > 0) {
            text.append(" · ");
        }
        text.append(part);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskInfo)) {
            return false;
        }
        TaskInfo that = (TaskInfo) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.title, that.title) && Objects.equals(this.source, that.source)
                && Objects.equals(this.size, that.size) && Objects.equals(this.seeders, that.seeders) && Objects.equals(this.leechers, that.leechers)
                && Objects.equals(this.link, that.link) && Objects.equals(this.publishedAt, that.publishedAt) && Objects.equals(this.tracker, that.tracker)
                && Objects.equals(this.pageLink, that.pageLink) && this.category == that.category && Objects.equals(this.type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.source, this.size, this.seeders, this.leechers, this.link, this.publishedAt, this.tracker, this.pageLink, this.category, this.type);
    }

    @Override
    public String toString() {
        return "TaskInfo(id=" + this.id + ", title=" + this.title + ", source=" + this.source + ", tracker=" + this.tracker + ")";
    }
}
