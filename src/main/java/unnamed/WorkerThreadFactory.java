/*
 * Hands each runnable to a new WorkerThread; nothing else is configured.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class WorkerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        return new WorkerThread(r);
    }
}
