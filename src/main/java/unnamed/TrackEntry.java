package unnamed;

/**
 * A named entry of a settings list; its name is the id of the setting it opens.
 */
public final class TrackEntry {
    public final String name;

    public TrackEntry(String name) {
        this.name = name;
    }
}
