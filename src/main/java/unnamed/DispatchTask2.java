/*
 * Runnable that reports a named timing event to the player's EventReporter on whatever thread runs
 * it. Mode 0 sends event id 1008 with a DataSourceFactory payload, and any other mode sends 1016
 * with a CoroutineGuard payload. Both branches stamp the event with the reporter's current event
 * time and reach the reporter through the EventDispatcher's callbacks.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {

    public final Object owner;
    public final String name;
    public final long start;
    public final long duration;

    public final int mode;

    public DispatchTask2(Object owner, String name, long start, long duration, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.name = name;
        this.start = start;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) owner;
                PlayerCallbacks wrapper = dispatcher.callbacks;
                String targetId = Logger.TAG;
                EventReporter player = wrapper.playerImpl.reporter;
                EventStamp time = player.currentEventTime();
                // Payload arguments go in the order time, name, duration, start, which is not the
                // constructor's start-then-duration order.
                player.sendEvent(time, 1008, new DataSourceFactory(time, name, duration, start));
                break;
            }
            default: {
                EventDispatcher dispatcher = (EventDispatcher) owner;
                PlayerCallbacks wrapper = dispatcher.callbacks;
                String targetId = Logger.TAG;
                EventReporter player = wrapper.playerImpl.reporter;
                EventStamp time = player.currentEventTime();
                player.sendEvent(time, 1016, new CoroutineGuard(time, name, duration, start));
                break;
            }
        }
    }
}
