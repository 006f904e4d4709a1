/*
 * A torrent listing as a value: the constructor rejects null fields, and equals, hashCode and
 * toString all use the same four fields (hash, title, status, files).
 */
package unnamed;

import java.util.ArrayList;

/**
 * A torrent as TorrServer lists it: its info hash, title, status text and files.
 */
public final class TorrentItem {
    public final String hash;
    public final String title;
    // TorrServer's stat_string, such as "Torrent working".
    public final String status;
    // The TorrentFile entries, in the server's order.
    public final ArrayList files;

    /**
     * Each getClass call throws NullPointerException on a null argument, so every field is
     * non-null, which equals and hashCode depend on.
     */
    public TorrentItem(String hash, String title, String status, ArrayList files) {
        hash.getClass();
        title.getClass();
        status.getClass();
        files.getClass();
        this.hash = hash;
        this.title = title;
        this.status = status;
        this.files = files;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorrentItem)) {
            return false;
        }
        TorrentItem that = (TorrentItem) other;
        // ArrayList.equals compares the files element by element in order, so the same files
        // listed in another order make unequal items.
        return this.hash.equals(that.hash) && this.title.equals(that.title) && this.status.equals(that.status)
                && this.files.equals(that.files);
    }

    @Override
    public final int hashCode() {
        // Built from the same four fields that equals compares.
        return HashUtils.combine(HashUtils.combine(this.hash.hashCode() * 31, 31, this.title), 31, this.status) + this.files.hashCode();
    }

    @Override
    public final String toString() {
        return "TorrentItem(hash=" + this.hash + ", title=" + this.title + ", status=" + this.status + ", files=" + this.files + ")";
    }
}
