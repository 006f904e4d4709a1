package unnamed;

/**
 * Entries grouped by key (Compose's MultiValueMap): each key holds either one entry or a
 * ListBuilder of them, in the order they were added.
 */
public final class GroupedEntries {
    public final EntrySet map;

    public GroupedEntries(EntrySet map) {
        this.map = map;
    }
}
