package unnamed;

/**
 * Stand-in for Media3's ListenerSet.ListenerHolder: one listener, the event flags collected for it
 * in this round (pending: an iteration-finished call is due), and whether it was released.
 */
public final class ListenerEntry {
    public final Object listener;
    public IntSet2 flags = new IntSet2();
    public boolean pending;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
