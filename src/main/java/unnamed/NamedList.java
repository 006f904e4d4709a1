package unnamed;

import java.util.Collections;

import java.util.List;

public abstract class NamedList implements ManifestEntry {
    public final String name;
    public final List items;
    public final boolean enabled;

    public NamedList(String name, List list, boolean enabled) {
        this.name = name;
        // This is a read-only view, not a copy, so later changes to the caller's list still show.
        // A null list throws.
        this.items = Collections.unmodifiableList(list);
        this.enabled = enabled;
    }
}
