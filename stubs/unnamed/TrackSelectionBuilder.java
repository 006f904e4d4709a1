package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Media3's DefaultTrackSelector.Parameters.Builder: a mutable copy of selection
 * parameters; new SelectorParameters(builder) makes the immutable result.
 */
public final class TrackSelectionBuilder {
    public OverrideMap overrides;
    /** Per renderer index: track group array to its override. */
    public SparseArray overridesByGroup;
    public SparseBooleanArray rendererDisabled;
    public Set disabledTypes;
    public Set selectionFlags;
    public boolean rendererSupport;
    public boolean constrainAudioChannels;

    /** Starts from parameters; plain selection parameters get the selector's defaults for the rest. */
    public TrackSelectionBuilder(SelectionParameters parameters) {
        copyFrom(parameters);
        if (parameters instanceof SelectorParameters) {
            SelectorParameters selector = (SelectorParameters) parameters;
            this.overridesByGroup = new SparseArray();
            for (int i = 0; i < selector.overridesByGroup.size(); i++) {
                this.overridesByGroup.put(selector.overridesByGroup.keyAt(i),
                        new HashMap((Map) selector.overridesByGroup.valueAt(i)));
            }
            this.rendererDisabled = selector.rendererDisabled.clone();
            this.disabledTypes = new HashSet(selector.disabledTypes);
            this.selectionFlags = new HashSet(selector.selectionFlags);
            this.rendererSupport = selector.rendererSupport;
            this.constrainAudioChannels = selector.constrainAudioChannels;
        } else {
            this.overridesByGroup = new SparseArray();
            this.rendererDisabled = new SparseBooleanArray();
            this.disabledTypes = new HashSet();
            this.selectionFlags = new HashSet();
            // Media3's defaults: tracks beyond the renderer's capabilities may be chosen when no
            // other fits, and audio channels are limited to what the device can play.
            this.rendererSupport = true;
            this.constrainAudioChannels = true;
        }
    }

    /** Takes over the general selection parameters (Media3's Builder.set). */
    public final void copyFrom(SelectionParameters parameters) {
        this.overrides = parameters.overrides;
    }
}
