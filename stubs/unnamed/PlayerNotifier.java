package unnamed;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Media3's DefaultAnalyticsCollector: the analytics listeners of one player (the
 * diagnostics logger among them) and the handler its events run on.
 */
public final class PlayerNotifier {
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public final MessageHandler handler;
    // Event times of the current round of events, by event flag (AnalyticsListener.Events).
    public final android.util.SparseArray flags = new android.util.SparseArray();
    public boolean released;
    // Event time of the item being read now; the player that made this collector sets it.
    public java.util.function.Supplier<EventTime> clock;

    public PlayerNotifier(Looper looper) {
        this.handler = new MessageHandler(looper);
    }

    /** generateReadingMediaPeriodEventTime: the event time of the item being read, now. */
    public final EventTime newRequest() {
        return this.clock.get();
    }

    /** sendEvent: hands one event (flag eventFlag, an AnalyticsListener event code) to every listener. */
    public final void send(EventTime eventTime, int eventFlag, ListenerEvent event) {
        this.flags.put(eventFlag, eventTime);
        if (this.released) {
            return;
        }
        for (Object listener : this.listeners) {
            event.dispatch(listener);
        }
    }

    /** Drops the listeners; run on the handler after the player is released. */
    public final void release() {
        this.released = true;
        this.listeners.clear();
    }
}
