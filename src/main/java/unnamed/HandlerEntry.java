package unnamed;

/**
 * A handler group attached through a link, as an owner's handler list holds it.
 */
public final class HandlerEntry {
    public final HandlerGroup group;
    public final HandlerLink link;

    public HandlerEntry(HandlerGroup group, HandlerLink link) {
        this.group = group;
        this.link = link;
    }
}
