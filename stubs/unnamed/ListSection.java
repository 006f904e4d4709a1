package unnamed;

import java.util.List;

/**
 * Stand-in for Compose foundation: a section of items in a lazy list.
 */
public final class ListSection {
    public final List items;

    public ListSection(List items) {
        this.items = items;
    }
}
