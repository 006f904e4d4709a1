package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Media3's DefaultTrackSelector.Parameters: the selection parameters plus what the
 * track selector reads itself: per-renderer overrides of track group arrays, disabled renderers
 * and track types, ignored selection flags, whether a track beyond the renderer's capabilities
 * may be chosen (rendererSupport) and whether audio channels are limited to the device's.
 */
public final class SelectorParameters extends SelectionParameters {
    public static final SelectorParameters DEFAULT =
            new SelectorParameters(new TrackSelectionBuilder(SelectionParameters.DEFAULT));

    public final SparseArray overridesByGroup;
    public final SparseBooleanArray rendererDisabled;
    public final Set disabledTypes;
    public final Set selectionFlags;
    public final boolean rendererSupport;
    public final boolean constrainAudioChannels;

    public SelectorParameters(TrackSelectionBuilder builder) {
        super(builder.overrides);
        this.overridesByGroup = builder.overridesByGroup.clone();
        this.rendererDisabled = builder.rendererDisabled.clone();
        this.disabledTypes = Collections.unmodifiableSet(new HashSet(builder.disabledTypes));
        this.selectionFlags = Collections.unmodifiableSet(new HashSet(builder.selectionFlags));
        this.rendererSupport = builder.rendererSupport;
        this.constrainAudioChannels = builder.constrainAudioChannels;
    }

    /**
     * Compares only the fields this stub keeps; Media3's Parameters also compares its many video,
     * audio and text constraints and every other selection parameter.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectorParameters)) {
            return false;
        }
        SelectorParameters other = (SelectorParameters) obj;
        return this.rendererSupport == other.rendererSupport
                && this.constrainAudioChannels == other.constrainAudioChannels
                && this.overrides.equals(other.overrides)
                && this.disabledTypes.equals(other.disabledTypes)
                && this.selectionFlags.equals(other.selectionFlags)
                && sameDisabled(this.rendererDisabled, other.rendererDisabled)
                && sameOverrides(this.overridesByGroup, other.overridesByGroup);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.overrides, this.disabledTypes, this.selectionFlags, this.rendererSupport,
                this.constrainAudioChannels, this.rendererDisabled.size(), this.overridesByGroup.size());
    }

    private static boolean sameDisabled(SparseBooleanArray a, SparseBooleanArray b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            if (b.indexOfKey(a.keyAt(i)) < 0 || b.get(a.keyAt(i)) != a.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameOverrides(SparseArray a, SparseArray b) {
        if (a.size() != b.size()) {
            return false;
        }
        for (int i = 0; i < a.size(); i++) {
            int index = b.indexOfKey(a.keyAt(i));
            if (index < 0 || !((Map) a.valueAt(i)).equals(b.valueAt(index))) {
                return false;
            }
        }
        return true;
    }
}
