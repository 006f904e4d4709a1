package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ImmutableMap of track overrides (track group to TrackOverride): read-only,
 * in insertion order; values() is an ImmutableList.
 */
public final class OverrideMap extends AbstractMap {
    public static final OverrideMap EMPTY = new OverrideMap(new LinkedHashMap());

    private final LinkedHashMap map;

    public OverrideMap(Map source) {
        this.map = new LinkedHashMap(source);
    }

    @Override
    public Set entrySet() {
        return java.util.Collections.unmodifiableMap(this.map).entrySet();
    }

    @Override
    public FrozenList values() {
        return FrozenList.copyOf(this.map.values());
    }
}
