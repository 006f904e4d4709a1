package unnamed;

import android.content.Context;

/**
 * Stand-in for Media3's ExoPlayer.Builder: the player's context, renderers factory, component
 * supplier and seek increments. Setters are refused once build was called.
 */
public final class PlayerBuilder {
    public final Context context;
    public final SnapshotPool renderersFactory;
    public ConfigSetter componentSupplier;
    public long seekBackIncrementMs = 5000L;
    public long seekForwardIncrementMs = 15000L;
    public long releaseTimeoutMs = 1000L;
    public boolean buildCalled;

    public PlayerBuilder(Context context, SnapshotPool renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }
}
