package unnamed;

/**
 * Stand-in for Media3's AudioRendererEventListener.EventDispatcher: where an audio renderer's
 * events go. session is the player's listener that takes them (HashDropTask kind 0 posts the
 * position-advancing event through it).
 */
public final class ConnectionHolder {
    public final Session session;

    public ConnectionHolder(Session session) {
        this.session = session;
    }
}
