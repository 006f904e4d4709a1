/*
 * Runnable that passes the stored int to the target and casts the target according to type. A
 * target that does not match its type fails with ClassCastException. Type 2 enqueues and flushes a
 * listener event on the player's queue. Any type other than 0, 1 or 2 reports an event through the
 * SessionOwner's reporter.
 */
package unnamed;

import android.os.Looper;

import java.util.function.IntConsumer;

// Runs one of several int-carrying actions, selected by type.
public final class EventDispatchTask implements Runnable {
    public final int type;
    public final Object target;
    public final int arg;

    /**
     * Parameter order is target, arg, type, which differs from the order the fields are declared
     * in.
     */
    public EventDispatchTask(Object target, int arg, int type) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> ((IntConsumer) this.target).accept(this.arg);
            case 1 -> ((FocusRequest) this.target).listener.onAudioFocusChange(this.arg);
            case 2 -> {
                final PlayerHost host = ((EventDispatcher) this.target).host;
                final String tag = Logger.TAG;
                final ListenerQueue queue = host.impl.listeners;
                final IntEvent event = new IntEvent(this.arg, 2);
                // Checks that run is executing on the looper of the queue's handler; on any other
                // thread the state check fails before anything is queued.
                Checks.checkState(Looper.myLooper() == ((HandlerWrapper) queue.handler).handler.getLooper());
                // pendingCount is raised before the task is enqueued, and flush is then called
                // with the same arg.
                queue.pendingCount++;
                queue.enqueue(new QueuedTask(7, queue, event));
                final Integer lastState = (Integer) queue.lastState;
                queue.flush(this.arg);
            }
            default -> {
                final SessionOwner log2K = (SessionOwner) this.target;
                final int j3 = this.arg;
                final EventReporter log2J = log2K.reporter;
                // The same event time is used both for the FactoryProcessor and for the report
                // call.
                final EventTime log2D = log2J.currentEventTime();
                final FactoryProcessor factoryProcessor = new FactoryProcessor(log2D, j3, 16, '\0');
                log2J.report(log2D, 1034, factoryProcessor);
            }
        }
    }
}
