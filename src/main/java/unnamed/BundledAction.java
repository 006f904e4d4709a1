/*
 * A zero-argument action whose behaviour depends on kind. Kind 0 groups a source's keyed entries
 * into a map. Kind 1 passes a fixed string to a callback. Any other kind computes an episode's
 * playback fraction. Each branch casts the payload without checking, so the payload's type must
 * match the kind.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class BundledAction implements Action {
    public final int kind;
    public final Object payload;

    /**
     * Builds a kind 1 action whose payload is the given callback.
     */
    public BundledAction(Action1 payload, PendingItem item) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ArrayList items = ((KeyedEntrySource) payload).entries;
                int size = items.size();
                EntrySet grouped = new EntrySet(size);
                int count = items.size();
                for (int i = 0; i < count; i++) {
                    KeyedEntry entry = (KeyedEntry) items.get(i);
                    Object value = entry;
                    Object extra = entry.extra;
                    int entryKey = entry.key;
                    // An entry with a non-null extra is keyed by the pair of key and extra, so the
                    // same int key with different extras goes to different groups. Otherwise the
                    // boxed int key is used.
                    Object key;
                    if (extra != null) {
                        key = new CompoundKey(entryKey, entry.extra);
                    } else {
                        key = entryKey;
                    }
                    // A negative index means the key is absent, and its bitwise complement is the
                    // insertion slot; for example, -3 gives slot 2.
                    int index = grouped.findInsertIndex(key);
                    boolean absent = index < 0;
                    Object existing;
                    if (absent) {
                        existing = null;
                    } else {
                        existing = grouped.values[index];
                    }
                    // One entry is stored bare. A second entry turns the value into a two-element
                    // list, and later ones are appended. A stored value is therefore either an
                    // entry or a ListBuilder.
                    if (existing != null) {
                        if (existing instanceof ListBuilder) {
                            ListBuilder list = (ListBuilder) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] emptyArray = EmptyArrays.OBJECTS;
                            ListBuilder list = new ListBuilder(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    // Example: entries with keys 3, 3 and 5 leave key 3 mapped to a two-element
                    // list and key 5 mapped to the bare third entry.
                    if (absent) {
                        int slot = ~index;
                        grouped.keys[slot] = key;
                        grouped.values[slot] = value;
                    } else {
                        grouped.values[index] = value;
                    }
                }
                return new GroupedEntries(grouped);
            }
            case 1:
                ((Action1) this.payload).invoke("nova");
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                // Position is cast to float first, so the division is not integer division.
                // Position 30000 over duration 120000 gives 0.25, and a position past the end is
                // clamped to 1.
                Episode item = (Episode) this.payload;
                return MathUtils.coerceInFloat((float) item.position / item.durationMs, 0.0F, 1.0F);
        }
    }

    /**
     * General constructor. The payload must be a KeyedEntrySource for kind 0, an Action1 for kind
     * 1 and an Episode for any other kind.
     */
    public BundledAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
