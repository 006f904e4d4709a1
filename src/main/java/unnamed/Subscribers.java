package unnamed;

import java.util.ArrayList;

/**
 * Requests or calls waiting for an answer. A waiter whose coroutine is cancelled is taken out so
 * it is never answered.
 */
public final class Subscribers {
    public final ArrayList waiting = new ArrayList();

    public synchronized boolean remove(Object waiter) {
        return waiting.remove(waiter);
    }
}
