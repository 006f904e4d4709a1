package unnamed;

import java.util.List;

/**
 * Library videos shown as one card: a series of files from one torrent, or a single video. The
 * header is the episode the card opens by default.
 */
public final class SeriesGroup {
    public final Episode header;
    public final String name;
    public final List episodes;

    public SeriesGroup(Episode header, String name, List episodes) {
        header.getClass();
        name.getClass();
        episodes.getClass();
        this.header = header;
        this.name = name;
        this.episodes = episodes;
    }

    /** A card holding one video, played directly rather than opened as a list. */
    public final boolean isSingle() {
        return this.episodes.size() == 1;
    }

    /** A card of several files, opened as an episode list. */
    public final boolean isSeries() {
        return this.episodes.size() > 1;
    }

    /** How many of the card's videos count as watched (marked, or played to 90 %). */
    public final int watchedCount() {
        int count = 0;
        for (Object episode : this.episodes) {
            if (isWatched((Episode) episode)) {
                count++;
            }
        }
        return count;
    }

    /**
     * TorrentDuplicateGrouper.isNearlyComplete's rule, kept here so the card does not need the
     * grouper: a video (never a live stream) marked watched, or played to 90 % of a known duration.
     */
    public static boolean isWatched(Episode episode) {
        if (episode.isLive) {
            return false;
        }
        if (episode.watched != null) {
            return episode.watched;
        }
        return episode.durationMs > 0L && episode.position >= 0L && (double) episode.position / episode.durationMs >= 0.9;
    }

    /** True when every video of the card counts as watched. */
    public final boolean isAllWatched() {
        return watchedCount() == this.episodes.size();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesGroup)) {
            return false;
        }
        SeriesGroup that = (SeriesGroup) other;
        return this.header.equals(that.header) && this.name.equals(that.name) && this.episodes.equals(that.episodes);
    }

    @Override
    public final int hashCode() {
        return HashUtils.combine(this.header.hashCode() * 31, 31, this.name) + this.episodes.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesGroup(header=" + this.header + ", name=" + this.name + ", episodes=" + this.episodes + ")";
    }
}
