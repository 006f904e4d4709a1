package unnamed;

/**
 * A tile of a launcher home row as its icon is drawn: the tile key ("video:<id>",
 * "tvprogram:<id>", "app:<package>", "all-apps" or "add-app"), the label and subtitle a TV
 * programme shows in place of a picture, and where an app banner sits in the tile; type, title,
 * description, badge and progress (0..1, null for none) are drawn over the icon.
 */
public final class IconEntry {
    public final String key;
    public final String label;
    public final String subtitle;
    public final Alignment alignment;
    public final IconEntryType type;
    public final String title;
    public final String description;
    public final String badge;
    public final Float progress;

    public IconEntry(String key, String label, String subtitle, Alignment alignment, IconEntryType type, String title,
            String description, String badge, Float progress) {
        key.getClass();
        this.key = key;
        this.label = label;
        this.subtitle = subtitle;
        this.alignment = alignment;
        this.type = type;
        this.title = title;
        this.description = description;
        this.badge = badge;
        this.progress = progress;
    }
}
