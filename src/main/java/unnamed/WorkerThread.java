package unnamed;

/**
 * A pooled background thread that runs the task it is made for (WorkerThreadFactory).
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable task) {
        super(task);
    }
}
