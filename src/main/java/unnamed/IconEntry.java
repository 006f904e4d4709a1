package unnamed;

/**
 * A tile of a launcher home row as its icon is drawn: the tile key ("video:<id>",
 * "tvprogram:<id>", "app:<package>", "all-apps" or "add-app"), the label and subtitle a TV
 * programme shows in place of a picture, and where an app banner sits in the tile.
 */
public final class IconEntry {
    public final String key;
    public final String label;
    public final String subtitle;
    public final Alignment alignment;

    public IconEntry(String key, String label, String subtitle, Alignment alignment) {
        key.getClass();
        this.key = key;
        this.label = label;
        this.subtitle = subtitle;
        this.alignment = alignment;
    }
}
