package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose foundation: the pinned items of a lazy layout.
 */
public final class PinnedItemList {
    public final List items = new ArrayList();

    public Object get(int index) {
        return items.get(index);
    }
}
