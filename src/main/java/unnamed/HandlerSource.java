package unnamed;

/**
 * Where a handler is attached: its own handler list, or else the list of its owner.
 */
public final class HandlerSource {
    public HandlerList handlerList;
    public HandlerOwner owner;
}
