package unnamed;

/**
 * A source of home content that the user hides or shows as a whole (SetChannelHidden with a key
 * that is not a "smarttube:" channel id): the rows the launcher builds itself and the Android TV
 * channel rows. key is the id its home row and the stored hidden list use.
 */
public enum ChannelSource {
    // The all-apps row, shown unless hidden.
    DEFAULT("applications"),
    FAVORITES("favorites"),
    PUBLICATIONS("publications");

    public final String key;

    ChannelSource(String key) {
        this.key = key;
    }
}
