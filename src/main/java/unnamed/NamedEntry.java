package unnamed;

/**
 * An entry known by its name; MultiKeyComparator kind 15 orders names as text.
 */
public final class NamedEntry {
    public final String name;

    public NamedEntry(String name) {
        this.name = name;
    }
}
