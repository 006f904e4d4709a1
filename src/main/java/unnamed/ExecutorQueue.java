/*
 * Holds a running flag, a lock object and a pending list. The constructor only null-checks the
 * executor and keeps neither the executor nor the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public boolean running;
    public final Object lock;

    public final ArrayList pending;

    public ExecutorQueue(Executor executor, ClickAction listener) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
