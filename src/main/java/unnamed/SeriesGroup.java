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
