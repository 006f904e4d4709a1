package unnamed;

/**
 * The Reddit collections the online wallpaper can take pictures from, each one subreddit whose
 * RSS feed is read. id is what the "nova_online_wallpaper" preferences keep under
 * "reddit_collection"; name() is the subreddit as shown in its links, so post links are checked
 * against it.
 */
public enum PlaylistRef {
    EarthPorn("earth", "EarthPorn"),
    SpacePorn("space", "SpacePorn"),
    CityPorn("city", "CityPorn"),
    WidescreenWallpaper("widescreen", "WidescreenWallpaper");

    public static final EntryList entries = new EntryList(values());

    public final String id;
    public final String subreddit;

    PlaylistRef(String id, String subreddit) {
        this.id = id;
        this.subreddit = subreddit;
    }

    /** The collection stored under id; an unknown or null id falls back to the first. */
    public static PlaylistRef parse(String id) {
        for (PlaylistRef ref : values()) {
            if (ref.id.equals(id)) {
                return ref;
            }
        }
        return EarthPorn;
    }
}
