package unnamed;

/**
 * One row of the audio track dialog: a track of a group (group null for the automatic row), its
 * label and description, and whether it can play and is selected.
 */
public final class TrackItem {
    public final TrackGroupInfo group;
    public final int index;
    public final String label;
    public final String description;
    public final boolean supported;
    public final boolean selected;

    public TrackItem(TrackGroupInfo group, int index, String label, String description, boolean supported, boolean selected) {
        this.group = group;
        this.index = index;
        this.label = label;
        this.description = description;
        this.supported = supported;
        this.selected = selected;
    }
}
