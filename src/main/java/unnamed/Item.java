package unnamed;

/**
 * A media folder offered for picking: its kind name, shown name, the url that identifies it and
 * the entries (item uris) in it.
 */
public final class Item {
    public final String name;
    public final String artist;
    public final String url;
    public final Iterable entries;

    public Item(String name, String artist, String url, Iterable entries) {
        this.name = name;
        this.artist = artist;
        this.url = url;
        this.entries = entries;
    }
}
