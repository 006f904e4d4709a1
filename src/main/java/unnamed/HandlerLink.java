package unnamed;

/**
 * Link of a handler entry to its group and to the next link (null at the end).
 */
public final class HandlerLink {
    public final HandlerGroup group;
    public final HandlerLink next;

    public HandlerLink(HandlerGroup group, HandlerLink next) {
        this.group = group;
        this.next = next;
    }
}
