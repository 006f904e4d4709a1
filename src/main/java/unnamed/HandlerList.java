/*
 * Keeps handlers in attach order. Attach and detach both lock the list itself, so calls from
 * different threads take turns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Handlers attached to an owner, in attach order.
 */
public final class HandlerList {
    public final ArrayList handlers = new ArrayList();

    public static void attach(HandlerList list, Object handler) {
        synchronized (list.handlers) {
            list.handlers.add(handler);
        }
    }

    public static void detach(HandlerList list, Object handler) {
        synchronized (list.handlers) {
            // Removes only the first equal entry, so a handler attached twice stays attached once.
            list.handlers.remove(handler);
        }
    }
}
