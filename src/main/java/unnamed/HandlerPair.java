package unnamed;

/**
 * A handler and the group it belongs to.
 */
public final class HandlerPair {
    public final Object handler;
    public final HandlerGroup group;

    public HandlerPair(Object handler, HandlerGroup group) {
        this.handler = handler;
        this.group = group;
    }
}
