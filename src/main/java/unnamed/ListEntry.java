package unnamed;

/**
 * A folder in the network share browser: the name shown and the full path it opens.
 */
public final class ListEntry {
    public final String title;
    public final String path;

    public ListEntry(String title, String path) {
        this.title = title;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ListEntry && ((ListEntry) other).title.equals(title) && ((ListEntry) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "ListEntry(title=" + title + ", path=" + path + ")";
    }
}
