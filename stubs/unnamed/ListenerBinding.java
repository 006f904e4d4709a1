package unnamed;

/**
 * A player listener registered by one of the player's own components, with the handler that
 * component runs on; both are removed when the player is released.
 */
public final class ListenerBinding {
    public final Object handler;
    public final Object player;
    public final Object listener;

    public ListenerBinding(MessageHandler handler, MediaPlayerSource player, NovaPlayerListener listener) {
        this.handler = handler;
        this.player = player;
        this.listener = listener;
        player.listeners.add(listener);
    }
}
