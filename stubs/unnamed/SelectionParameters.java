package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Media3's TrackSelectionParameters, reduced to what the player screens change: the
 * per-group track overrides.
 */
public class SelectionParameters {
    public static final SelectionParameters DEFAULT = new SelectionParameters(OverrideMap.EMPTY);

    public final OverrideMap overrides;

    public SelectionParameters(OverrideMap overrides) {
        this.overrides = overrides;
    }

    /** A copy without the overrides of the given track type (Builder.clearOverridesOfType). */
    public final SelectionParameters withoutOverridesOfType(int type) {
        LinkedHashMap kept = new LinkedHashMap();
        for (Object entry : this.overrides.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) entry;
            if (((TrackOverride) e.getValue()).group.type != type) {
                kept.put(e.getKey(), e.getValue());
            }
        }
        return new SelectionParameters(new OverrideMap(kept));
    }

    /** A copy where the override replaces the others of its type (Builder.setOverrideForType). */
    public final SelectionParameters withOverrideForType(TrackOverride override) {
        SelectionParameters cleared = withoutOverridesOfType(override.group.type);
        LinkedHashMap map = new LinkedHashMap(cleared.overrides);
        map.put(override.group, override);
        return new SelectionParameters(new OverrideMap(map));
    }
}
