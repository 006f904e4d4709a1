package unnamed;

import java.util.ArrayList;

/**
 * The groups a composition still expects to meet again (Compose's Pending): entries holds one
 * KeyedEntry per group, in slot order.
 */
public final class KeyedEntrySource {
    public final ArrayList entries;

    public KeyedEntrySource(ArrayList entries) {
        this.entries = entries;
    }
}
