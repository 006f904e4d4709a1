package unnamed;

/**
 * Stand-in for Media3's ExoPlayerImpl.ComponentListener: the player's listener for its renderers'
 * events; client is the player, whose analytics collector reports them on.
 */
public final class Session {
    public final MediaPlayerSource client;

    public Session(MediaPlayerSource client) {
        this.client = client;
    }
}
