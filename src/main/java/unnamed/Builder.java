/*
 * Holds a player activity, which the constructor sets. Playback options, a snapshot pool, an
 * active flag, an offload probe and a renderer are filled in by callers afterwards.
 */
package unnamed;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public final class Builder {

    public final NovaPlayerActivity activity;

    public PlaybackOptions options;
    public SnapshotPool snapshotPool;
    public boolean active;
    public OffloadSupportProbe offloadProbe;
    public Renderer renderer;

    public Builder(NovaPlayerActivity activity) {
        this.activity = activity;
        Defaults defaults = Defaults.DEFAULT;
    }
}
