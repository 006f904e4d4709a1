package unnamed;

import java.util.concurrent.Executors;

public final class ThreadPoolHolder extends ExecutorBase {
    public static volatile ThreadPoolHolder instance;
    public final Object lock;

    // Kind 1 owns the thread pool; any other kind holds a kind-1 instance instead.
    public ThreadPoolHolder(final int i) {
        super();
        switch (i) {
            case 1:
                this.lock = new Object();
                // Creates a fixed pool of four threads; the returned executor is not kept.
                Executors.newFixedThreadPool(4, new WorkerThreadFactory());
                return;
            default:
                // Any kind other than 1 uses a new kind 1 instance as its lock.
                this.lock = new ThreadPoolHolder(1);
        }
    }
}
