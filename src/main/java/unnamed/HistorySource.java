package unnamed;

/**
 * A torrent the user opened before: the library source id ("torrent:<hash>") and the title it
 * was opened under, which names its files' card in the library.
 */
public final class HistorySource {
    public final String id;
    public final String title;

    public HistorySource(String id, String title) {
        id.getClass();
        title.getClass();
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistorySource)) {
            return false;
        }
        HistorySource that = (HistorySource) other;
        return this.id.equals(that.id) && this.title.equals(that.title);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "HistorySource(id=" + this.id + ", title=" + this.title + ")";
    }
}
