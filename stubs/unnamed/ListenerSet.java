package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Media3's ListenerSet: the player's listeners; events are queued and flushed in
 * order on the application thread. After release nothing more is delivered.
 */
public final class ListenerSet {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    private final ArrayDeque<Runnable> queued = new ArrayDeque<>();
    public boolean released;

    public final void add(Object listener) {
        if (!this.released) {
            this.listeners.add(listener);
        }
    }

    public final void remove(Object listener) {
        this.listeners.remove(listener);
    }

    /** Queues one event (flag eventFlag, a Player.Event code) for every current listener. */
    public final void queueEvent(int eventFlag, ListenerEvent event) {
        for (Object listener : this.listeners) {
            this.queued.add(() -> {
                if (!this.released && this.listeners.contains(listener)) {
                    event.dispatch(listener);
                }
            });
        }
    }

    public final void flushEvents() {
        Runnable next;
        while ((next = this.queued.poll()) != null) {
            next.run();
        }
    }

    public final void sendEvent(int eventFlag, ListenerEvent event) {
        queueEvent(eventFlag, event);
        flushEvents();
    }

    public final void release() {
        this.released = true;
        this.listeners.clear();
        this.queued.clear();
    }
}
