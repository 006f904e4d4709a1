package unnamed;

/**
 * Owner of a handler list, made on first use.
 */
public final class HandlerOwner {
    private HandlerList handlers;

    public synchronized HandlerList handlers() {
        if (handlers == null) {
            handlers = new HandlerList();
        }
        return handlers;
    }
}
