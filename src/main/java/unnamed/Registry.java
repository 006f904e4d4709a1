package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listeners registered with a source; safe to add to while the source notifies them.
 */
public final class Registry {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
}
